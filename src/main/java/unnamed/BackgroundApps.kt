/*
 * Lists the launcher apps other than this one, and asks the activity manager to kill their
 * background processes. stop builds its list from launcherApps, so both work on the same set of
 * packages.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

/**
 * The other apps on the launcher, which can run in the background: the battery page's optimize and the
 * one-key speed-up stop their background processes.
 */
object BackgroundApps {

    /** One launcher entry for each app on the launcher, other than this one. */
    @JvmStatic
    fun launcherApps(context: Context): List<ResolveInfo> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An app with several launcher activities appears once, by its first match; this app's own
        // package is dropped.
        return context.packageManager.queryIntentActivities(launcher, 0)
            .distinctBy { it.activityInfo.packageName }
            .filter { it.activityInfo.packageName != context.packageName }
    }

    /** Stops the background processes of the launcher's other apps, but those in [spared]; returns the packages stopped. */
    @JvmStatic
    fun stop(context: Context, spared: Set<String>): List<String> {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A spared package is matched by its exact package name.
        val apps = launcherApps(context).map { it.activityInfo.packageName }.filter { it !in spared }
        apps.forEach(manager::killBackgroundProcesses)
        // The returned list holds every package handed to killBackgroundProcesses, which itself
        // reports nothing back.
        return apps
    }
}
