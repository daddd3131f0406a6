package unnamed;

import android.view.View;

import com.quatatec.unitionadaction.webview.activity.WebPageActivity;

public class BackClickListener3 implements View.OnClickListener {
    public final WebPageActivity activity;

    public BackClickListener3(WebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Back button hands control to the activity's exit routine with false.
        activity.exit(false);
    }
}
