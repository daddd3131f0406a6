package unnamed;

import io.reactivex.functions.Function;

/** Turns a Response2 into what the caller asked for. */
public class ResponseMapFunction<T> implements Function<Response2, T> {
    public final RequestExecutor executor;
    public final RequestSpec spec;

    public ResponseMapFunction(RequestExecutor executor, RequestSpec spec) {
        this.executor = executor;
        this.spec = spec;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T apply(Response2 response) {
        return (T) executor.convert(spec, response);
    }
}
