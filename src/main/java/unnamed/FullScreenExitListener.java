package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.mides.sdk.videoplayer.component.TitleView;

public class FullScreenExitListener implements View.OnClickListener {

    public final TitleView titleView;


    public FullScreenExitListener(TitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View view) {
        Activity activity = ContextUtils.findActivity(titleView.getContext());
        if (activity != null && TitleView.getControlWrapper(titleView).isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            TitleView.getControlWrapper(titleView).stopFullScreen();

        }

    }
}
