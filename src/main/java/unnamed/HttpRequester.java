/*
 * Holds one handler bound to the main looper, so anything posted to it runs on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Owner of the main-thread handler that OkHttpCallback posts results to. */
public class HttpRequester {
    final Handler handler = new Handler(Looper.getMainLooper());
}
