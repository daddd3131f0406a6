/*
 * The hot fragment's back button hides the soft keyboard, then pops the top entry off the
 * activity's fragment back stack.
 */
package unnamed;

import android.view.View;

import com.quatatec.unitionadaction.lock.fragment.HotFragment;
import com.quatatec.unitionadaction.lock.utils.DeviceUtils;

public class HotBackClickListener implements View.OnClickListener {

    public final HotFragment fragment;


    public HotBackClickListener(HotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A detached fragment has no activity, so the tap then does nothing.
        if (fragment.getActivity() != null) {
            //hiden 软键盘
            DeviceUtils.hideKeyboard(fragment.getActivity());
            //Pop 当前Fragment
            fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
