/*
 * The last map step of a request: executor.convert receives the spec together with the Reply and
 * produces the value handed to the subscriber.
 */
package unnamed;

import io.reactivex.functions.Function;

/** Turns a Reply into what the caller asked for. */
public class ResponseMapFunction<T> implements Function<Reply, T> {
    public final RequestExecutor executor;
    public final RequestSpec spec;

    public ResponseMapFunction(RequestExecutor executor, RequestSpec spec) {
        this.executor = executor;
        this.spec = spec;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T apply(Reply response) {
        // The cast is unchecked and erased, so if the T chosen by the caller of
        // RequestService.request does not match what convert returns, the ClassCastException
        // appears later, where the caller uses the value.
        return (T) executor.convert(spec, response);
    }
}
