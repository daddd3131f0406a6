/*
 * Sends taps on the retry panel to the activity, but only the taps that the debouncing base class
 * lets through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity;
import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity_ViewBinding;

/**
 * The web page's network-error panel (tap to retry): its debounced click, handed to UserLoadH5Activity.onTvRefreshClicked.
 */
public class RefreshClickListener extends DebouncingOnClickListener {
    public final UserLoadH5Activity_ViewBinding binding;
    public final UserLoadH5Activity activity;

    public RefreshClickListener(UserLoadH5Activity_ViewBinding binding, UserLoadH5Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is not passed on, because onTvRefreshClicked takes no arguments.
        activity.onTvRefreshClicked();
    }
}
