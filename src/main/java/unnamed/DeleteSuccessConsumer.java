package unnamed;

import com.quatatec.cleanking.ui.main.activity.ImageActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The host's activity is cast to ImageActivity, and any other type throws ClassCastException.
 * The loading dialog is dismissed before the list is updated.
 */
public class DeleteSuccessConsumer implements Consumer<String> {
    public final ConfirmDialogHelper host;

    public final List paths;

    public DeleteSuccessConsumer(ConfirmDialogHelper host, List paths) {
        this.host = host;
        this.paths = paths;
    }

    @Override
    public void accept(String it) throws Exception {
        host.mView.cancelLoadingDialog();
        ((ImageActivity) host.activity).deleteSuccess(paths);
        Toaster.show("删除成功");
    }
}
