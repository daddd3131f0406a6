/*
 * Resolves relative paths against the working directory and drops . and .. parts; symbolic links
 * stay unresolved.
 */
package unnamed

import java.io.File

/** The same key for every spelling of a file's path. */
object PathUtils {
    fun toKey(path: String?): String = if (path.isNullOrEmpty()) "" else File(path).absoluteFile.normalize().path
}
