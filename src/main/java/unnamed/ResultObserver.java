/*
 * Base observer for backend calls that return a BaseEntity. Subclasses implement the three
 * abstract callbacks, and exactly one of them runs for each answer or failure.
 */
package unnamed;

import com.quatatec.cleanking.base.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a backend answer: code "200" hands the answer to getData; any other code hands the server's
 * message to showExtraOp; a request that fails (no connection, bad answer) ends in netConnectError.
 */
public abstract class ResultObserver<T extends BaseEntity> implements Observer<T> {

    public abstract void getData(T data);

    public abstract void showExtraOp(String message);

    public abstract void netConnectError();

    /**
     * The Disposable is not kept, so this observer cannot cancel its own request; cancellation has
     * to come from upstream, for example through a lifecycle binding.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // The literal comes first, so a null code goes to showExtraOp instead of throwing.
        if ("200".equals(t.code)) {
            getData(t);
        } else {
            showExtraOp(t.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        netConnectError();
    }

    @Override
    public void onComplete() {
    }
}
