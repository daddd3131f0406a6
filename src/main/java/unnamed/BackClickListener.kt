package unnamed

import android.app.Activity
import android.view.View

/**
 * Closes the page.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
