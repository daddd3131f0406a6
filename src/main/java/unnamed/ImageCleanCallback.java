/*
 * Links the one-tap clean dialog to the image manager's presenter. OK shows the progress dialog
 * before the junk images are deleted; cancel does nothing.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.ImageManagerActivity;

/**
 * One-tap junk clean confirmed: show the progress dialog and delete the junk images.
 */
public class ImageCleanCallback implements ImageManagerPresenter.ClickListener {
    public final ImageManagerActivity activity;

    public ImageCleanCallback(ImageManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickOKBtn() {
        activity.mPresenter.showProgressDialog();
        activity.mPresenter.cleanJunkImages();
    }

    @Override
    public void cancelBtn() {
    }
}
