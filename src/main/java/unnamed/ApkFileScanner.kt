/*
 * Collects APK files as FirstJunkInfo entries. scanPrimary looks only at the direct contents of
 * three folders, while scanFallback walks the whole external storage tree. Both map each file
 * through info, which reads the package archive for the app's name and package and falls back to
 * the file name.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Environment
import com.quatatec.cleanking.app.AppApplication
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo
import java.io.File

/**
 * Finds the APK files on the external storage: first in the folders downloads land in, else anywhere. The
 * lists are ArrayLists, as the APK check keeps them.
 */
class ApkFileScanner {

    /** APK files in the storage's top folder and its download folders. */
    fun scanPrimary(): List<FirstJunkInfo>? {
        val root = Environment.getExternalStorageDirectory()
        val dirs = listOf(root, File(root, Environment.DIRECTORY_DOWNLOADS), File(root, "tencent/QQfile_recv"))
        // listFiles does not recurse, and it gives null for a missing or unreadable folder, which
        // is counted as empty.
        return ArrayList(dirs.flatMap { dir -> dir.listFiles()?.filter { isApk(it) } ?: emptyList() }.map { info(it) })
    }

    /** APK files anywhere on the external storage. */
    fun scanFallback(): List<FirstJunkInfo>? {
        return Environment.getExternalStorageDirectory().walkTopDown().filter { isApk(it) }.map { info(it) }.toCollection(ArrayList())
    }

    /**
     * The extension check ignores case, so .APK matches too.
     */
    private fun isApk(file: File) = file.isFile && file.name.endsWith(".apk", true)

    private fun info(file: File): FirstJunkInfo {
        val pm = AppApplication.getInstance().packageManager
        // A parse failure is treated like an unreadable archive: the entry is still listed, with
        // an empty package and the file name as its app name.
        val archive = try {
            pm.getPackageArchiveInfo(file.path, PackageManager.GET_ACTIVITIES)
        } catch (e: RuntimeException) {
            null
        }
        // The source paths point at the file so that loadLabel can read the label from the
        // archive.
        archive?.applicationInfo?.apply {
            sourceDir = file.path
            publicSourceDir = file.path
        }
        return FirstJunkInfo().apply {
            garbageCatalog = file.path
            appPackageName = archive?.packageName ?: ""
            appName = archive?.applicationInfo?.loadLabel(pm)?.toString() ?: file.name
            totalSize = file.length()
        }
    }

    companion object {
        /**
         * Returns false for a null path as well as for a failed delete.
         */
        fun deleteFile(path: String?): Boolean = path != null && File(path).delete()
    }
}
