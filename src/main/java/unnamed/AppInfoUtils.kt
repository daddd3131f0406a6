/*
 * Reads an APK file's label, package and icon without installing it; a null path, an unreadable
 * archive and a parse error all give null.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

/** The app an APK file installs: its name, package and icon, read from the archive. */
object AppInfoUtils {
    class AppInfoBean(val name: String, val packageName: String, val icon: Drawable)

    fun getAppInfoBean(context: Context, apkPath: String?): AppInfoBean? {
        apkPath ?: return null
        val pm = context.packageManager
        val app = try {
            pm.getPackageArchiveInfo(apkPath, 0)?.applicationInfo
        } catch (e: RuntimeException) {
            null
        } ?: return null
        /**
         * The source paths must point at the file for the label and icon to load from it.
         */
        app.sourceDir = apkPath
        app.publicSourceDir = apkPath
        return AppInfoBean(app.loadLabel(pm).toString(), app.packageName, app.loadIcon(pm))
    }
}
