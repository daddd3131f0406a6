package unnamed;

import android.view.View;

import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;
import com.quatatec.unitionadaction.lock.utils.TraceLockNiuUtils;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * A tap on a lock-screen operation slot (position -1 is the search slot) follows the slot's loaded ad: its
 * jump type (the ad's contentType, 2 for a web page) decides where it leads. A slot without an ad does nothing.
 */
public class LockOperationClickListener implements View.OnClickListener {
    public final LockCategoryFragment fragment;
    public final int position;

    public LockOperationClickListener(LockCategoryFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AdInfoModel model = fragment.adInfoModelMaps.get(position);
        if (model == null) {
            return;
        }
        TraceLockNiuUtils.traceNiuLock("click", "operation" + position, 0L);
        int jumpType;
        try {
            jumpType = Integer.parseInt(model.contentType);
        } catch (NumberFormatException e) {
            jumpType = 0;
        }
        fragment.customJump(model, jumpType, model.title);
    }
}
