/*
 * Keeps a reference to one WebPageActivity and, on a click, does nothing except call that
 * activity's exit.
 */
package unnamed;

import android.view.View;

import com.quatatec.unitionadaction.webview.activity.WebPageActivity;

public class WebPageBackClickListener implements View.OnClickListener {
    public final WebPageActivity activity;

    public WebPageBackClickListener(WebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Back button hands control to the activity's exit routine with false.
        activity.exit(false);
    }
}
