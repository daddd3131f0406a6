package unnamed

import android.app.Activity
import android.view.View

/**
 * Closes the page.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    constructor(binding: com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity_ViewBinding, activity: Activity) : this(activity)

    override fun onClick(v: View) {
        activity.finish()
    }
}
