package unnamed;

import android.view.View;

import com.quatatec.unitionadalliance.youlianghui.appinstall.AppInstallView;

/**
 * The install reminder's action button: its host installs or opens the app.
 */
public class ActionClickListener implements View.OnClickListener {
    public final AppInstallView view;

    public ActionClickListener(AppInstallView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.iViewListener != null) {
            view.iViewListener.onAction();
        }
    }
}
