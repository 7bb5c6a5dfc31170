/*
 * Adds nothing to its parent; it gives user-info results their own callback type with the same
 * flattening.
 */
package unnamed;

/**
 * Hands a user-info result on to a listener as a string map.
 */
public class UpdateInfoCallbackAdapter extends LoginCallbackAdapter {
    public UpdateInfoCallbackAdapter(SocialLogin.LoginResultListener listener) {
        super(listener);
    }
}
