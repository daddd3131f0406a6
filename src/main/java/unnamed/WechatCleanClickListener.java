/*
 * ButterKnife click listener for WechatCleanHomeActivity. DebouncingOnClickListener drops clicks
 * that arrive too soon after one already handled, and each accepted click is forwarded with its
 * view to the activity's onClickView().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanHomeActivity;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanHomeActivity_ViewBinding;

public class WechatCleanClickListener extends DebouncingOnClickListener {
    public final WechatCleanHomeActivity_ViewBinding binding;
    public final WechatCleanHomeActivity activity;

    public WechatCleanClickListener(WechatCleanHomeActivity_ViewBinding binding, WechatCleanHomeActivity activity){
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClickView(v);
    }
}
