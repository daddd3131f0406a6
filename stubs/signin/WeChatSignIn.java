// Stands in for WeChat's sign-in SDK, which needs the WeChat app and its servers: none here, so every
// authorization is refused unless a test's own call signed a user in first (signInAs).
package signin;

public final class WeChatSignIn {

    public interface Callback {
        void onSignedIn(String openId);

        void onRefused();
    }

    private static String signedInUser;

    private WeChatSignIn() {
    }

    /** A test's sign-in: the next authorization answers with this user. */
    public static void signInAs(String openId) {
        signedInUser = openId;
    }

    public static void signOut() {
        signedInUser = null;
    }

    public static void authorize(Callback callback) {
        if (signedInUser == null) {
            callback.onRefused();
        } else {
            callback.onSignedIn(signedInUser);
        }
    }
}
