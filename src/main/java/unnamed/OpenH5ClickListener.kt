/*
 * Does nothing to the dialog if the controller holds none, then starts UserLoadH5Activity with the
 * page address and title as extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.quatatec.cleanking.R
import com.quatatec.cleanking.app.injector.module.AppModule
import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity

/**
 * Closes the entry dialog and opens the gold-egg smash page, which the backend serves, in the web page screen.
 */
class OpenH5ClickListener(private val controller: MainDialogController, private val context: Context) :
    View.OnClickListener {
    override fun onClick(v: View) {
        controller.dialog?.dismiss()
        // The path is appended straight to baseUrl, so baseUrl must end with a slash; the extra
        // keys must match what UserLoadH5Activity reads.
        context.startActivity(Intent(context, UserLoadH5Activity::class.java)
            .putExtra("webview_url", AppModule.baseUrl(context) + "h5/gold_egg")
            .putExtra("activity_title", context.getString(R.string.mine_egg)))
    }
}
