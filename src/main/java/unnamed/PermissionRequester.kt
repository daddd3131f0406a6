/*
 * Finds which of the asked permissions are missing; if none are, it answers at once through the
 * callback and the Observable. Otherwise it attaches a ResultFragment to the fragment's child
 * manager or the activity's manager and asks through it, and that fragment reports to both
 * channels. Call setCallback() before request(), because the callback is copied into the fragment
 * at that point.
 */
package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quatatec.cleanking.app.AppApplication
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

/**
 * Asks for runtime permissions for one fragment or activity (without one: the top activity of
 * PermissionManager). The system's answer comes back to a headless fragment, which tells the callback.
 */
class PermissionRequester private constructor(private val activity: FragmentActivity?, private val fragment: Fragment?) {
    private var callback: PermissionCallback? = null

    /**
     * The top activity is read only once, here; if it is not a FragmentActivity, both targets are
     * null.
     */
    constructor() : this(PermissionManager.getInstance().topActivity as? FragmentActivity, null)
    constructor(fragment: Fragment) : this(null, fragment)
    constructor(activity: FragmentActivity) : this(activity, null)

    fun isFragmentChanged(fragment: Fragment) = this.fragment !== fragment

    fun isActivityChanged(activity: FragmentActivity) = this.activity !== activity

    fun setCallback(callback: PermissionCallback) {
        this.callback = callback
    }

    fun hasPermission(permission: String): Boolean {
        // Falls back to the application, so a check works even with no screen attached.
        val context = fragment?.context ?: activity ?: AppApplication.getInstance()
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /** Also answers through the returned Observable: true once all are granted, else false. */
    fun request(vararg permissions: String): Observable<Boolean> {
        // A ReplaySubject keeps the answer for subscribers that arrive after it was emitted, as in
        // the immediate path.
        val answer = ReplaySubject.create<Boolean>()
        val missing = permissions.filter { !hasPermission(it) }
        if (missing.isEmpty()) {
            callback?.onGranted()
            answer.onNext(true)
            return answer
        }
        // With neither a fragment nor an activity, no request is made and the Observable never
        // emits.
        val manager = fragment?.childFragmentManager ?: activity?.supportFragmentManager ?: return answer
        val holder = ResultFragment()
        holder.callback = callback
        holder.answer = answer
        // commitNow attaches the holder before requestPermissions is called, which needs an
        // attached fragment.
        manager.beginTransaction().add(holder, "permission_request").commitNow()
        holder.requestPermissions(missing.toTypedArray(), 1)
        return answer
    }

    /** Receives the system's answer and removes itself. */
    class ResultFragment : Fragment() {
        var callback: PermissionCallback? = null
        var answer: ReplaySubject<Boolean>? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // A permission with no result at its index counts as denied.
            val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            if (denied.isEmpty()) callback?.onGranted() else callback?.onDenied(denied)
            answer?.onNext(denied.isEmpty())
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
