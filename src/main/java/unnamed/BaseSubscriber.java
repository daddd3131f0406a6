/*
 * Routes a Retrofit HttpException to onFailure and every other error to ResultObserver's own
 * onError.
 */
package unnamed;

import com.quatatec.cleanking.base.BaseEntity;

import retrofit2.HttpException;

/**
 * A ResultObserver that also tells an HTTP failure (the server answered with an error status) apart from a
 * lost connection: the former goes to onFailure with the status code and message.
 */
public abstract class BaseSubscriber<T extends BaseEntity> extends ResultObserver<T> {

    public abstract void onFailure(String code, String msg);

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            // The status code becomes its decimal text, so 404 arrives as "404"; the message is
            // the exception's own.
            onFailure(String.valueOf(((HttpException) e).code()), e.getMessage());
        } else {
            super.onError(e);
        }
    }
}
