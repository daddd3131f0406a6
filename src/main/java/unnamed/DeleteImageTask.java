/*
 * When subscribed, deletes one path through DeleteFilePresenter.deleteFile. The presenter picks
 * the schedulers.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DeleteImageTask implements ObservableOnSubscribe<String> {
    public final DeleteFilePresenter presenter;
    public final String path;

    public DeleteImageTask(
            DeleteFilePresenter presenter,
            String path
    ) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // If deletion throws, nothing is emitted. Otherwise one empty-string item follows, then
        // completion.
        DeleteFilePresenter.deleteFile(presenter, path);
        // Observable.create routes an exception thrown by the deletion above to onError.
        emitter.onNext("");
        emitter.onComplete();
    }
}
