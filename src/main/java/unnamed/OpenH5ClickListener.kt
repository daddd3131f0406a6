package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity

/**
 * Closes the entry dialog and opens the gold-egg smash page in the web page screen.
 */
class OpenH5ClickListener(private val controller: MainDialogController, private val context: Context) :
    View.OnClickListener {
    override fun onClick(v: View) {
        controller.dialog?.dismiss()
        context.startActivity(Intent(context, UserLoadH5Activity::class.java))
    }
}
