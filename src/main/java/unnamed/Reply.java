/*
 * Holds a value with its rx_cache Source and a nullable timeout; all three are fixed at
 * construction, and timeout has no getter.
 */
package unnamed;

import io.rx_cache2.Source;

/** Data with where it came from. */
public class Reply<T> {
    public final T data;
    public final Source source;
    public final Long timeout;

    public Reply(T data, Source source, Long timeout) {
        this.data = data;
        this.source = source;
        this.timeout = timeout;
    }

    public T getData() {
        return data;
    }

    public Source getSource() {
        return source;
    }
}
