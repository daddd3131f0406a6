/*
 * A single instance, reached through init, keeps the user id in PrefsStore under one key, so the
 * logged-in state follows that stored value.
 */
package unnamed;

import android.text.TextUtils;

/**
 * The signed-in user. Logged in only after the login path stored a user id.
 */
public final class UserSession {
    private static final String KEY_USER_ID = "user_id";
    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession init() {
        return INSTANCE;
    }

    public boolean isLogin() {
        // A missing id and an empty id both count as logged out.
        return !TextUtils.isEmpty(PrefsStore.prefs().getString(KEY_USER_ID, null));
    }

    /**
     * Called by the login path with the signed-in user's id.
     */
    public void saveUserId(String userId) {
        PrefsStore.putString(KEY_USER_ID, userId);
    }
}
