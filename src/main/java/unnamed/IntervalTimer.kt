package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Runs an action on the main thread every interval until cancelled; a new start replaces the
 * running one.
 */
class IntervalTimer {
    fun interface RxAction {
        fun run()
    }

    private var task: Disposable? = null

    fun start(intervalMs: Int, action: RxAction) {
        cancel()
        task = Observable.interval(intervalMs.toLong(), intervalMs.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action.run() }
    }

    fun cancel() {
        task?.dispose()
        task = null
    }
}
