// Stands in for Jolyglot's GsonSpeaker, the JSON engine that RxCache persists records with (not served).
package unnamed;

import com.google.gson.Gson;

/**
 * Unlike Jolyglot's GsonSpeaker, which itself turns objects into JSON and reads them back, this
 * stub only holds the Gson and converts nothing.
 */
public class GsonSerializer {
    public final Gson gson;

    public GsonSerializer(Gson gson) {
        this.gson = gson;
    }
}
