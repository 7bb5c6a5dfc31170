/*
 * Static front for SocialManager and SocialManagerNative that covers login, user-info update,
 * sharing and opening external pages. Results reach callers as string maps through
 * LoginResultListener. login and updateUserInfo wrap the listener in adapters, and
 * loginAndUpdateInfo chains both steps through LoginAndUpdateListener.
 */
package unnamed;

import com.libSocial.SocialManager;
import com.libSocial.SocialManagerNative;

import java.util.HashMap;

public class SocialLogin {

    public interface LoginResultListener {
        void onResult(HashMap<String, String> hashMap);
    }

    public static void share(HashMap<String, String> hashMap) {
        SocialManagerNative.share(hashMap);
    }

    /**
     * Checks platform id 1, the same id that openMiniProgram passes.
     */
    public static boolean isSupportWx() {
        return SocialManager.getInstance().isSupportSocialAgent(1);
    }

    public static boolean isSupportLogin(int platform) {
        return SocialManager.getInstance().isSupportSocialAgent(platform);
    }

    public static void login(int platform, LoginResultListener loginResultListener) {
        SocialManager.getInstance().login(platform, new LoginCallbackAdapter(loginResultListener));
    }

    public static void updateUserInfo(int platform, LoginResultListener loginResultListener) {
        SocialManager.getInstance().updateUserInfo(platform, new UpdateInfoCallbackAdapter(loginResultListener));
    }

    public static void openMiniProgram(String id, String path) {
        SocialManagerNative.launchMiniProgram(1, id, path);
    }

    public static void openFBPage(String id, String url) {
        // Passes platform id 3 to launchPage together with the id and url.
        SocialManagerNative.launchPage(3, id, url);
    }

    public static void loginAndUpdateInfo(int platform, LoginResultListener listener) {
        // The listener gets this map, holding only retCode "0", when login does not succeed.
        HashMap defaultResult = new HashMap();
        defaultResult.put("retCode", "0");
        SocialManager.getInstance().login(platform, new LoginAndUpdateListener(platform, listener, defaultResult));
    }
}
