/*
 * A singleton list ordered by attach time; attaching an activity that is already listed moves it
 * to the end, so topActivity is the most recently attached activity not yet detached.
 */
package unnamed

import android.app.Activity

/** The activities the permission service may ask from, the last attached on top. */
class PermissionManager private constructor() {
    private val activities = ArrayList<Activity>()

    val topActivity: Activity?
        get() = activities.lastOrNull()

    fun attachActivity(activity: Activity) {
        // Removing first ensures an activity is never listed twice.
        activities.remove(activity)
        activities.add(activity)
    }

    fun detachActivity(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        private val INSTANCE = PermissionManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
