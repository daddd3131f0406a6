/*
 * Handles the delete dialog's confirm button by showing the fragment's loading dialog and passing
 * the files from getDelFile() to the fragment's presenter for deletion; cancelling does nothing.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.DelDialogStyleFragment;

import java.util.List;

public class DeleteConfirmHandler implements DelDialogStyleFragment.DialogClickListener {

    public final WXVideoSaveListFragment fragment;

    public DeleteConfirmHandler(WXVideoSaveListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The loading dialog is shown before the files are fetched and the presenter is called.
        this.fragment.mLoading.show(this.fragment.getActivity().getSupportFragmentManager(), "");
        List<FileChildEntity> files = this.fragment.getDelFile();

        this.fragment.mPresenter.deleteFiles(files);
    }

    @Override
    public void onCancel() {

    }
}
