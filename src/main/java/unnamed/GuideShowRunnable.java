/*
 * When run, builds and shows an overlay guide anchored on targetView, then records an analytics
 * event. The guide-step, finger and skip listeners each receive this runnable. The built guide is
 * stored in presenter.guide before it is shown on the activity of the presenter's view. That means
 * the presenter's view must be attached to an activity at run time.
 */
package unnamed;

import android.view.View;

import com.binioter.guideview.GuideBuilder;
import com.quatatec.cleanking.app.AppApplication;
import com.quatatec.cleanking.ui.main.widget.ScreenUtils;
import com.quatatec.cleanking.widget.FingerGuideComponent;
import com.quatatec.cleanking.widget.SkipComponent;

public class GuideShowRunnable implements Runnable {
    public final NewPlusCleanPresenter presenter;
    public final View targetView;

    public GuideShowRunnable(NewPlusCleanPresenter presenter,View targetView){
        this.presenter = presenter;
        this.targetView = targetView;
    }
    @Override
    public void run() {
        GuideBuilder builder = new GuideBuilder();

        int screenWidth = ScreenUtils.getScreenWidth(presenter.mView.getContext());
        // This is half of what remains after dividing the width by 1.43. For example, 1080 / 1.43
        // = 755.2, truncated to 755, so (1080 - 755) / 2 = 162, which is passed negated.
        int xMoveWidth = (screenWidth - Float.valueOf(screenWidth / 1.43f).intValue()) / 2;
        builder
                .a(targetView)
                .a(150)
                .g(-xMoveWidth)
                .f(1);
        builder.a(new GuideStepListener(this));
        builder.a(new FingerGuideComponent(new FingerGuideListener(this)));

        // The skip component's offsets are 6% of the screen width and minus 7% of the screen
        // height, each passed through px2dp.
        builder.a(new SkipComponent(ScreenUtils.px2dp(AppApplication.getInstance(), ScreenInfo.getScreenWidth() * 0.06f),
                -ScreenUtils.px2dp(AppApplication.getInstance(), ScreenInfo.getScreenHeight() * 0.07f), new SkipGuideListener(this)));


        presenter.guide = builder.a();
        presenter.guide.a(presenter.mView.getActivity());
        AnalyticsTracker.trackCustomEvent("clear_mask_guide_custom", "\u6e05\u7406\u8499\u5c42\u5f15\u5bfc\u9875\u9762\u66dd\u5149", "clear_mask_guide", "clear_mask_guide");
    }
}
