package unnamed

import com.quatatec.cleanking.ui.apkcheck.adapter.ApkDetectedAdapter

/** The same for a row of the other APK files. */
class TypeTwoClickListener(adapter: ApkDetectedAdapter, position: Int) : TypeOneClickListener(adapter, position)
