/*
 * On every emitted integer, whatever its value, sets executor.startupDone to true; nothing here
 * resets it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/** Marks the executor's start-up steps as done. */
public class SharedStreamObserver implements Consumer<Integer> {
    public final RequestExecutor executor;

    public SharedStreamObserver(RequestExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void accept(Integer ignored) {
        executor.startupDone = true;
    }
}
