/*
 * Check listener for the camera image list. Checking or unchecking a child refreshes its group's
 * selection state and the delete button's size, while clicking a child opens the image preview.
 */
package unnamed;

import android.content.Intent;

import com.quatatec.cleanking.ui.main.activity.PreviewImageActivity;
import com.quatatec.cleanking.ui.main.fragment.WXImgCameraFragment;

public class ImgCameraCheckListener implements CheckableAdapter.OnCheckListener {

    public final WXImgCameraFragment fragment;

    public ImgCameraCheckListener(WXImgCameraFragment provider) {
        fragment = provider;
    }


    @Override
    public void onChildCheck(int groupPosition, int childPosition,
                  boolean isChecked) {
        fragment.setSelectChildStatus(groupPosition);
        fragment.setDelBtnSize();
    }

    @Override
    public void onChildUncheck(int groupPosition, int childPosition,
                  boolean isChecked) {
        fragment.setSelectChildStatus(groupPosition);
        fragment.setDelBtnSize();

    }

    @Override
    public void onChildClick(int groupPosition, int
            childPosition) {
        // The group position is stored on the fragment, and the group's images are placed in the
        // static PreviewImageHolder before the launch, so both are set when the preview starts.
        // Its result returns under request code 4130.
        fragment.mGroupPosition = groupPosition;
        Intent intent = new Intent(fragment.mActivity, PreviewImageActivity.class);
        intent.putExtra("preview_image_position", childPosition);
        PreviewImageHolder.previewImages = fragment.
                wrapperImg(groupPosition, childPosition);
        fragment.startActivityForResult(intent, 4130);
    }
}
