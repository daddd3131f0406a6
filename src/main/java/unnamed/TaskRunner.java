/*
 * The Disposable from scheduleDirect is dropped, so a submitted task can't be cancelled or awaited
 * through this class.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

/** Runs start-up work off the main thread, on RxJava's io threads. */
public final class TaskRunner {

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        Schedulers.io().scheduleDirect(task);
    }
}
