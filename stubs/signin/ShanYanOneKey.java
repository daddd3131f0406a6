// Stands in for ShanYan's one-tap phone-number SDK, which needs a carrier's network: none here, so a token
// request fails unless a test's own call handed it a token first (offerToken, e.g. one the backend issued).
package signin;

public final class ShanYanOneKey {

    public interface Callback {
        void onToken(String token);

        void onFailed(String message);
    }

    private static String offeredToken;

    private ShanYanOneKey() {
    }

    public static void offerToken(String token) {
        offeredToken = token;
    }

    /** Hands out the offered token once. */
    public static void getPhoneToken(Callback callback) {
        String token = offeredToken;
        offeredToken = null;
        if (token == null) {
            callback.onFailed("no carrier network for one-tap login");
        } else {
            callback.onToken(token);
        }
    }
}
