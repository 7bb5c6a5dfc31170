/*
 * Turns each agent result into a new HashMap, filled by SocialResult.getHashMap, and passes it
 * straight to the listener on the calling thread. One adapter can serve any number of results.
 */
package unnamed;

import java.util.HashMap;

/**
 * Hands a social result on to a listener as a string map.
 */
public class LoginCallbackAdapter implements SocialLoginCallback {
    public final SocialLogin.LoginResultListener listener;

    public LoginCallbackAdapter(SocialLogin.LoginResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(SocialResult socialResult) {
        HashMap<String, String> hashMap = new HashMap<>();
        socialResult.getHashMap(hashMap);
        this.listener.onResult(hashMap);
    }
}
