/*
 * Connects the image-manager activity's fields to the views of its inflated layout and disconnects
 * them again. The constructor looks up each view by resource id under a root view, checks its
 * type, and stores it directly in the matching public field of the activity. unbind later sets
 * every one of those fields back to null and drops this object's own reference to the activity.
 * The pair follows ButterKnife's Unbinder contract: bind once on the UI thread, then unbind at
 * most once.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

/**
 * Holds only the activity reference. All view references live on the activity itself, so this
 * object is needed only to undo the binding later.
 */
public class ImageManagerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. Null afterwards, which is how a second unbind
     * call is detected.
     */
    public ImageManagerActivity target;

    /**
     * Convenience entry that uses the window's decor view as the search root. Every id below must
     * therefore exist somewhere in the activity's whole view tree, not just under its content
     * view.
     */
    @UiThread
    public ImageManagerActivity_ViewBinding(ImageManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails at once with an exception if an id is missing or the view has a different
     * class. The quoted "field '…'" text is only used in that error message to name the field that
     * could not be filled.
     */
    @UiThread
    public ImageManagerActivity_ViewBinding(ImageManagerActivity target, View source) {
        this.target = target;

        // ll_back is bound as a LinearLayout, so the activity's imgBack field must be typed
        // LinearLayout or a supertype, or the type check in the lookup fails.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'imgBack'", LinearLayout.class);
        target.junkImg1 = Utils.findRequiredViewAsType(source, R.id.junk_img_1, "field 'junkImg1'", ImageView.class);
        target.junkImg2 = Utils.findRequiredViewAsType(source, R.id.junk_img_2, "field 'junkImg2'", ImageView.class);
        target.junkImg3 = Utils.findRequiredViewAsType(source, R.id.junk_img_3, "field 'junkImg3'", ImageView.class);
        target.junkImg4 = Utils.findRequiredViewAsType(source, R.id.junk_img_4, "field 'junkImg4'", ImageView.class);
        target.bigImg1 = Utils.findRequiredViewAsType(source, R.id.big_img_1, "field 'bigImg1'", ImageView.class);
        target.bigImg2 = Utils.findRequiredViewAsType(source, R.id.big_img_2, "field 'bigImg2'", ImageView.class);
        target.bigImg3 = Utils.findRequiredViewAsType(source, R.id.big_img_3, "field 'bigImg3'", ImageView.class);
        target.bigImg4 = Utils.findRequiredViewAsType(source, R.id.big_img_4, "field 'bigImg4'", ImageView.class);
        target.albumImg1 = Utils.findRequiredViewAsType(source, R.id.album_img_1, "field 'albumImg1'", ImageView.class);
        target.albumImg2 = Utils.findRequiredViewAsType(source, R.id.album_img_2, "field 'albumImg2'", ImageView.class);
        target.albumImg3 = Utils.findRequiredViewAsType(source, R.id.album_img_3, "field 'albumImg3'", ImageView.class);
        target.albumImg4 = Utils.findRequiredViewAsType(source, R.id.album_img_4, "field 'albumImg4'", ImageView.class);
        target.screenshotImg1 = Utils.findRequiredViewAsType(source, R.id.screenshot_img_1, "field 'screenshotImg1'", ImageView.class);
        target.screenshotImg2 = Utils.findRequiredViewAsType(source, R.id.screenshot_img_2, "field 'screenshotImg2'", ImageView.class);
        target.screenshotImg3 = Utils.findRequiredViewAsType(source, R.id.screenshot_img_3, "field 'screenshotImg3'", ImageView.class);
        target.screenshotImg4 = Utils.findRequiredViewAsType(source, R.id.screenshot_img_4, "field 'screenshotImg4'", ImageView.class);
        target.junkContainer = Utils.findRequiredViewAsType(source, R.id.junk_container, "field 'junkContainer'", ConstraintLayout.class);
        target.bigImageContainer = Utils.findRequiredViewAsType(source, R.id.big_image_container, "field 'bigImageContainer'", ConstraintLayout.class);
        target.albumContainer = Utils.findRequiredViewAsType(source, R.id.album_container, "field 'albumContainer'", ConstraintLayout.class);
        target.screenshotContainer = Utils.findRequiredViewAsType(source, R.id.screenshot_container, "field 'screenshotContainer'", ConstraintLayout.class);
        target.junkImageLayout = Utils.findRequiredViewAsType(source, R.id.ll_junk_container, "field 'junkImageLayout'", LinearLayout.class);
        target.bigImageLayout = Utils.findRequiredViewAsType(source, R.id.ll_big_image_container, "field 'bigImageLayout'", LinearLayout.class);
        target.albumLayout = Utils.findRequiredViewAsType(source, R.id.ll_album_container, "field 'albumLayout'", LinearLayout.class);
        target.screenshotLayout = Utils.findRequiredViewAsType(source, R.id.ll_screenshot_container, "field 'screenshotLayout'", LinearLayout.class);
        // The dividers use findRequiredView with no class argument, so they are stored as plain
        // View and any view type with that id is accepted.
        target.divider1 = Utils.findRequiredView(source, R.id.vw_divider1, "field 'divider1'");
        target.divider2 = Utils.findRequiredView(source, R.id.vw_divider2, "field 'divider2'");
        target.divider3 = Utils.findRequiredView(source, R.id.vw_divider3, "field 'divider3'");
        target.divider4 = Utils.findRequiredView(source, R.id.vw_divider4, "field 'divider4'");
        target.cleanJunk = Utils.findRequiredViewAsType(source, com.engine.panda.cleanking.R.id.tv_clean_junk, "field 'cleanJunk'", TextView.class);
        target.cleanBigImage = Utils.findRequiredViewAsType(source, R.id.tv_clean_big_image, "field 'cleanBigImage'", TextView.class);
        target.cleanAlbum = Utils.findRequiredViewAsType(source, R.id.tv_clean_album, "field 'cleanAlbum'", TextView.class);
        target.cleanScreenshot = Utils.findRequiredViewAsType(source, R.id.tv_clean_screenshot, "field 'cleanScreenshot'", TextView.class);
        target.imageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'imageCount'", TextView.class);
        target.bigImageSize = Utils.findRequiredViewAsType(source, R.id.tv_big_image_size, "field 'bigImageSize'", TextView.class);
        target.albumSize = Utils.findRequiredViewAsType(source, R.id.tv_album_size, "field 'albumSize'", TextView.class);
        target.screenshotSize = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_size, "field 'screenshotSize'", TextView.class);
        // These "Empty" text views are bound alongside the normal count and size views. Both
        // versions exist in the layout at the same time, and the activity decides which one to
        // show.
        target.imageCountEmpty = Utils.findRequiredViewAsType(source, R.id.tv_image_count_empty, "field 'imageCountEmpty'", TextView.class);
        target.bigImageSizeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_big_image_size_empty, "field 'bigImageSizeEmpty'", TextView.class);
        target.albumSizeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_album_size_empty, "field 'albumSizeEmpty'", TextView.class);
        target.screenshotSizeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_size_empty, "field 'screenshotSizeEmpty'", TextView.class);
        target.junkMore = Utils.findRequiredViewAsType(source, R.id.img_junk_more, "field 'junkMore'", ImageView.class);
        target.bigImageMore = Utils.findRequiredViewAsType(source, R.id.img_big_image_more, "field 'bigImageMore'", ImageView.class);
        target.albumMore = Utils.findRequiredViewAsType(source, R.id.img_album_more, "field 'albumMore'", ImageView.class);
        target.screenshotMore = Utils.findRequiredViewAsType(source, R.id.img_screenshot_more, "field 'screenshotMore'", ImageView.class);
        target.junkMask = Utils.findRequiredViewAsType(source, R.id.image_mask_junk, "field 'junkMask'", TextView.class);
        target.bigImageMask = Utils.findRequiredViewAsType(source, R.id.image_mask_big_image, "field 'bigImageMask'", TextView.class);
        target.albumMask = Utils.findRequiredViewAsType(source, R.id.image_mask_album, "field 'albumMask'", TextView.class);
        target.screenshotMask = Utils.findRequiredViewAsType(source, R.id.image_mask_screenshot, "field 'screenshotMask'", TextView.class);
    }

    /**
     * Must be called on the same instance that did the binding. After it returns, touching any of
     * the activity's bound fields gives null rather than a view.
     */
    @Override
    @CallSuper
    public void unbind() {
        ImageManagerActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields. If a later step failed, this object would
        // still count as unbound rather than be left half-usable.
        this.target = null;

        // Every field set in the constructor is nulled here, in the same order. A field added to
        // the constructor needs a matching line here, or the activity keeps a reference to that
        // view after unbinding.
        target.imgBack = null;
        target.junkImg1 = null;
        target.junkImg2 = null;
        target.junkImg3 = null;
        target.junkImg4 = null;
        target.bigImg1 = null;
        target.bigImg2 = null;
        target.bigImg3 = null;
        target.bigImg4 = null;
        target.albumImg1 = null;
        target.albumImg2 = null;
        target.albumImg3 = null;
        target.albumImg4 = null;
        target.screenshotImg1 = null;
        target.screenshotImg2 = null;
        target.screenshotImg3 = null;
        target.screenshotImg4 = null;
        target.junkContainer = null;
        target.bigImageContainer = null;
        target.albumContainer = null;
        target.screenshotContainer = null;
        target.junkImageLayout = null;
        target.bigImageLayout = null;
        target.albumLayout = null;
        target.screenshotLayout = null;
        target.divider1 = null;
        target.divider2 = null;
        target.divider3 = null;
        target.divider4 = null;
        target.cleanJunk = null;
        target.cleanBigImage = null;
        target.cleanAlbum = null;
        target.cleanScreenshot = null;
        target.imageCount = null;
        target.bigImageSize = null;
        target.albumSize = null;
        target.screenshotSize = null;
        target.imageCountEmpty = null;
        target.bigImageSizeEmpty = null;
        target.albumSizeEmpty = null;
        target.screenshotSizeEmpty = null;
        target.junkMore = null;
        target.bigImageMore = null;
        target.albumMore = null;
        target.screenshotMore = null;
        target.junkMask = null;
        target.bigImageMask = null;
        target.albumMask = null;
        target.screenshotMask = null;
    }
}
