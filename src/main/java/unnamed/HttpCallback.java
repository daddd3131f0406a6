/*
 * Callback pair for an HTTP call: an I/O failure, or a string-bodied result.
 */
package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface HttpCallback {
    void onFailure(@NotNull final IOException e);

    void onSuccess(HttpResult<String> response) throws IOException;
}
