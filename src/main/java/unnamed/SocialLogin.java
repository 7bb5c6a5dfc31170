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
     * Checks platform id 1, the same id openMiniProgram passes; openFBPage uses id 3.
     */
    public static boolean isSupportWx() {
        return SocialManager.getInstance().isSupportSocialAgent(1);
    }

    public static boolean isSupportLogin(int i) {
        return SocialManager.getInstance().isSupportSocialAgent(i);
    }

    public static void login(int i, LoginResultListener loginResultListener) {
        SocialManager.getInstance().login(i, new LoginCallbackAdapter(loginResultListener));
    }

    public static void updateUserInfo(int i, LoginResultListener loginResultListener) {
        SocialManager.getInstance().updateUserInfo(i, new UpdateInfoCallbackAdapter(loginResultListener));
    }

    public static void openMiniProgram(String str, String str2) {
        SocialManagerNative.launchMiniProgram(1, str, str2);
    }

    public static void openFBPage(String str, String str2) {
        SocialManagerNative.launchPage(3, str, str2);
    }

    /**
     * Logs in, then on success fetches user info for the same platform before the listener is
     * called.
     */
    public static void loginAndUpdateInfo(int i, LoginResultListener listener) {
        // Default result sent to the listener when login fails or returns no result; retCode "0"
        // marks that case.
        HashMap hashMap = new HashMap();
        hashMap.put("retCode", "0");
        SocialManager.getInstance().login(i, new LoginAndUpdateListener(i, listener, hashMap));
    }
}
