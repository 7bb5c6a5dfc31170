/*
 * Turns a login result map into a success flag plus the map's text, then hands both to the
 * activity's callback.
 */
package unnamed;

import com.vigame.unitybridge.UniWbActivity;

import java.util.HashMap;

public class UserInfoResultHandler implements SocialLogin.LoginResultListener {
    public final UniWbActivity activity;

    public UserInfoResultHandler(UniWbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HashMap<String, String> map) {
        String retCode = map.get("retCode");
        String userinfo = map.toString();
        // Success needs retCode exactly "1" and a non-empty openid. For example, retCode "1" with
        // openid "" gives false.
        boolean success = retCode != null && retCode.equals("1") && map.get("openid") != null && map.get("openid").length() > 0;

        activity.getUserInfoResultCallUnity(success, userinfo);
    }
}
