/*
 * doClick runs only for clicks that DebouncingOnClickListener lets through, so taps arriving too
 * close together are dropped. It passes the tapped view to the activity's onViewClicked, and both
 * the binding and the activity are fixed at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity;
import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity_ViewBinding;

/**
 * The "log in with WeChat" button's debounced click, handed to LoginWeiChatActivity.onViewClicked.
 */
public class VxLoginClickListener extends DebouncingOnClickListener {
    public final LoginWeiChatActivity_ViewBinding binding;
    public final LoginWeiChatActivity activity;

    public VxLoginClickListener(LoginWeiChatActivity_ViewBinding binding, LoginWeiChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
