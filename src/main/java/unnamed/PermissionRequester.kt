package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quatatec.cleanking.app.AppApplication

/**
 * Asks for runtime permissions for one fragment or activity (without one: the top activity of
 * PermissionManager). The system's answer comes back to a headless fragment, which tells the callback.
 */
class PermissionRequester private constructor(private val activity: FragmentActivity?, private val fragment: Fragment?) {
    private var callback: PermissionCallback? = null

    constructor() : this(PermissionManager.getInstance().topActivity as? FragmentActivity, null)
    constructor(fragment: Fragment) : this(null, fragment)
    constructor(activity: FragmentActivity) : this(activity, null)

    fun isFragmentChanged(fragment: Fragment) = this.fragment !== fragment

    fun isActivityChanged(activity: FragmentActivity) = this.activity !== activity

    fun setCallback(callback: PermissionCallback) {
        this.callback = callback
    }

    fun hasPermission(permission: String): Boolean {
        val context = fragment?.context ?: activity ?: AppApplication.getInstance()
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun request(vararg permissions: String) {
        val missing = permissions.filter { !hasPermission(it) }
        if (missing.isEmpty()) {
            callback?.onGranted()
            return
        }
        val manager = fragment?.childFragmentManager ?: activity?.supportFragmentManager ?: return
        val holder = ResultFragment()
        holder.callback = callback
        manager.beginTransaction().add(holder, "permission_request").commitNow()
        holder.requestPermissions(missing.toTypedArray(), 1)
    }

    /** Receives the system's answer and removes itself. */
    class ResultFragment : Fragment() {
        var callback: PermissionCallback? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            if (denied.isEmpty()) callback?.onGranted() else callback?.onDenied(denied)
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
