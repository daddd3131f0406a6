/*
 * Turns an Enter key press in the search field of a HotFragment into a search. It hides the
 * keyboard when the fragment is attached to an activity and reads the trimmed text, falling back
 * to the trimmed hint. It then hands that string to jumpChannelPage and consumes the event. Other
 * keys pass through unhandled.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.quatatec.unitionadaction.lock.fragment.HotFragment;
import com.quatatec.unitionadaction.lock.utils.DeviceUtils;

public class SearchKeyListener implements View.OnKeyListener {
    public final HotFragment fragment;

    public SearchKeyListener(HotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter produces both a down and an up event, and matching only ACTION_DOWN makes one
        // press trigger one jump.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (fragment.getActivity() != null) {
                DeviceUtils.hideKeyboard(fragment.getActivity());
            }
            String editTextString = "";
            if (fragment.editText.getText() != null && fragment.editText.getText().toString() != null) {
                editTextString = fragment.editText.getText().toString().trim();
            }

            // Fall back to the hint when nothing was typed
            if (TextUtils.isEmpty(editTextString) && fragment.editText.getHint() != null && fragment.editText.getHint().toString() != null) {
                editTextString = fragment.editText.getHint().toString().trim();
            }

            // The string is empty here when both the text and the hint are blank.
            fragment.jumpChannelPage(editTextString, true, true);
            return true;
        }
        return false;
    }

}
