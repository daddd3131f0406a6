package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;
import com.quatatec.unitionadaction.lock.utils.TraceLockNiuUtils;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * The ad of one lock-screen operation slot (position -1 is the search slot). The slot shows once its ad is
 * loaded and keeps the ad for its tap: an auto-shown ad goes into the slot's frame (the search slot's own
 * frame when none is given); otherwise the slot shows the ad's title and image.
 */
public class LockAdLoadCallback extends AbsAdBusinessCallback {
    public final LockCategoryFragment fragment;
    public final boolean autoShow;
    public final int position;
    public final ImageView defaultView;
    public final TextView operationText;
    public final FrameLayout frameLayout;

    public LockAdLoadCallback(LockCategoryFragment fragment, boolean autoShow, int position, ImageView defaultView,
                              TextView operationText, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.autoShow = autoShow;
        this.position = position;
        this.defaultView = defaultView;
        this.operationText = operationText;
        this.frameLayout = frameLayout;
        if (autoShow) {
            container = frameLayout != null ? frameLayout : fragment.searchOperationVideo;
        }
    }

    @Override
    public void onAdLoaded(AdInfoModel adInfoModel) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.adInfoModelMaps.put(position, adInfoModel);
        View slot = position == -1 ? fragment.searchOperationContainer : (View) defaultView.getParent();
        slot.setVisibility(View.VISIBLE);
        if (position != -1) {
            fragment.pullOperationLists.add(slot);
        }
        if (operationText != null) {
            operationText.setText(adInfoModel.title);
        }
        if (defaultView != null && !TextUtils.isEmpty(adInfoModel.imageUrl)) {
            Glide.with(fragment).load(adInfoModel.imageUrl).into(defaultView);
        }
    }

    @Override
    public void onAdLoadError(String errorCode, String errorMsg) {
        android.util.Log.e("777", "lock operation " + position + " failed: " + errorCode + " " + errorMsg);
    }

    @Override
    public void onAdExposure(AdInfoModel adInfoModel) {
        TraceLockNiuUtils.traceNiuLock("view", "operation" + position, 0L);
    }
}
