/*
 * Connects the QQ image list's check and tap events to QQImgFragment. A child check or a group
 * check updates selection state and then, in that order, refreshes the group's status and the
 * delete button's size. Tapping an image opens PreviewImageActivity for a result, with the preview
 * list passed through a static holder field instead of the intent.
 */
package unnamed;

import android.content.Intent;

import com.quatatec.cleanking.ui.main.activity.PreviewImageActivity;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.QQImgFragment;

import java.util.List;

public class QQImgCheckListener implements CheckableAdapter.OnCheckListener {

    public final QQImgFragment fragment;

    public QQImgCheckListener(QQImgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildChecked(int groupPosition, int childPosition, boolean isSelect) {
        // The child's isSelect has already changed by the time this runs, so this call only
        // recomputes the group's state from its children.
        fragment.setSelectChildStatus(groupPosition);
        fragment.setDelBtnSize();
    }

    @Override
    public void onGroupChecked(int groupPosition, int childPosition, boolean isSelect) {
        List<FileTitleEntity> fileTitles = fragment.mPresenter.fileTitles;
        for (int i = 0; i < fileTitles.size(); i++) {
            // Every child in the group at groupPosition is set to the group's new state; groups
            // other than that one are left unchanged.
            for (FileChildEntity f : fileTitles.get(groupPosition).lists) {
                f.isSelect = isSelect;
            }
        }
        fragment.setSelectChildStatus(groupPosition);
        fragment.setDelBtnSize();
    }

    @Override
    public void onImageClick(int groupPosition, int childPosition) {
        // The intent carries only the child position, so the group is recorded on the fragment
        // before the launch.
        fragment.mGroupPosition = groupPosition;

        Intent intent = new Intent(fragment.mActivity, PreviewImageActivity.class);
        intent.putExtra("preview_image_position", childPosition);
        // The image list is placed in a static field rather than the intent, and it has to be set
        // before startActivityForResult so that the preview can read it.
        PreviewImageHolder.previewImages = fragment.wrapperImg(groupPosition, childPosition);
        fragment.startActivityForResult(intent, 4130);
    }
}
