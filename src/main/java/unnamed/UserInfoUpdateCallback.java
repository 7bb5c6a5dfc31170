/*
 * Takes the listener held by a LoginAndUpdateListener, so the user-info map reaches the same
 * listener that the login was started for.
 */
package unnamed;

/**
 * Hands the user-info result that follows a successful login on to the login's listener.
 */
public class UserInfoUpdateCallback extends LoginCallbackAdapter {
    public UserInfoUpdateCallback(LoginAndUpdateListener loginAndUpdateListener) {
        super(loginAndUpdateListener.listener);
    }
}
