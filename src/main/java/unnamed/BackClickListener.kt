/*
 * Finishes the activity it holds on any click; each constructor comes down to that one activity.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Closes the page.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    /**
     * The binding is taken but not kept.
     */
    constructor(binding: com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity_ViewBinding, activity: Activity) : this(activity)
    /**
     * requireActivity throws when the fragment has no activity, so build this only once the
     * fragment is attached.
     */
    constructor(fragment: Fragment) : this(fragment.requireActivity())

    override fun onClick(v: View) {
        activity.finish()
    }
}
