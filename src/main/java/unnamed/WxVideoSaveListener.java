/*
 * Routes checkable-list callbacks to WXVideoSaveListFragment. A check change refreshes that
 * group's selection state and the delete button. A child click looks up the file at the given
 * group and child positions and plays it. An image preview records the group, places the wrapped
 * images in PreviewImageHolder and opens PreviewImageActivity for a result.
 */
package unnamed;

import android.content.Intent;

import com.quatatec.cleanking.ui.main.activity.PreviewImageActivity;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;

import java.util.List;

public class WxVideoSaveListener implements CheckableAdapter.OnCheckListener {
    public final WXVideoSaveListFragment fragment;

    public WxVideoSaveListener(WXVideoSaveListFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onItemChecked(int groupPosition, int childPosition, boolean isChecked) {
        fragment.setSelectChildStatus(groupPosition);
        fragment.setDelBtnSize();
    }

    //播放
    @Override
    public void onChildClick(int groupPosition, int childPosition) {
        List<FileTitleEntity> list = fragment.mAdapter.getGroupList();
        // Positions past the end are ignored rather than thrown. For example, childPosition 3 in a
        // group holding 3 files plays nothing.
        if (groupPosition < list.size()) {
            FileTitleEntity entity = list.get(groupPosition);
            List<FileChildEntity> lists = entity.lists;
            if (childPosition < lists.size()) {
                FileChildEntity childEntity = lists.get(childPosition);
                fragment.play(childEntity.name, childEntity.path, childEntity.size);
            }
        }
    }

    @Override
    public void onPreviewImage(int groupPosition, int position) {
        fragment.mGroupPosition = groupPosition;
        Intent intent = new Intent(fragment.mActivity, PreviewImageActivity.class);
        intent.putExtra("preview_image_position", position);
        // The images travel through a static holder rather than the intent, and they are set
        // before the activity is launched.
        PreviewImageHolder.previewImages = fragment.wrapperImg(groupPosition, position);
        fragment.startActivityForResult(intent, 4130);
    }
}
