/*
 * Chains a login to a user-info update: on a login result with retCode 1 it asks SocialManager to
 * update user info for the same platform and passes itself to UserInfoUpdateCallback.
 */
package unnamed;

import com.libSocial.SocialManager;

import java.util.HashMap;

public final class LoginAndUpdateListener implements SocialLoginCallback {

    public final int platform;

    public final SocialLogin.LoginResultListener listener;

    /**
     * Default result given to the listener unchanged when login fails; SocialLogin fills it with
     * retCode "0".
     */
    public final HashMap resultMap;

    public LoginAndUpdateListener(int platform, SocialLogin.LoginResultListener listener, HashMap resultMap) {
        this.platform = platform;
        this.listener = listener;
        this.resultMap = resultMap;
    }

    @Override
    public void onResult(SocialResult socialResult) {
        // A failed login reports the prepared default result instead of fetching user info
        if (socialResult == null || socialResult.getRetCode() != 1) {
            this.listener.onResult(this.resultMap);
        } else {
            SocialManager.getInstance().updateUserInfo(this.platform, new UserInfoUpdateCallback(this));
        }
    }
}
