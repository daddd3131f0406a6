/*
 * Holds no state and cannot be instantiated; init returns the single UserSession instance.
 */
package unnamed;

/**
 * The signed-in user, the same session as {@link UserSession}.
 */
public final class UserHelper {

    private UserHelper() {
    }

    public static UserSession init() {
        return UserSession.init();
    }
}
