/*
 * Presenter for the home cleaning fragment. It keeps a one-time first-show flag in NoClearSPHelper
 * and posts the guide overlay onto the clean button's message queue. prefs must be injected before
 * takeFirstShow() is called.
 */
package unnamed;

import android.view.View;

import com.binioter.guideview.Guide;
import com.quatatec.cleanking.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;
import javax.inject.Inject;

public class NewPlusCleanPresenter extends BasePresenterImpl<NewPlusCleanMainFragment, NewScanModel> {
    static final String KEY_HOME_GUIDE_SHOWN = "home_guide_shown";

    @Inject
    public NoClearSPHelper prefs;

    public Guide guide;

    /** True only the first time the home page shows (kept across data clears). */
    public boolean takeFirstShow() {
        // Any stored value counts as already shown; only a missing key, read as null, means this
        // is the first time.
        if (prefs.getString(KEY_HOME_GUIDE_SHOWN, null) != null) {
            return false;
        }
        prefs.putString(KEY_HOME_GUIDE_SHOWN, "1");
        return true;
    }

    /** Shows the cleaning mask guide around the clean button once it is laid out. */
    public void showGuideView(View targetView) {
        targetView.post(new GuideShowRunnable(this, targetView));
    }
}
