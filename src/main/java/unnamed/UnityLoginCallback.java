/*
 * Reports a social login result to Unity by logging the map as text and passing that text to
 * getUserInfoResultCallUnity, flagged as a success when openid is present.
 */
package unnamed;

import com.libVigame.VigameLog;
import com.vigame.unitybridge.UniWbActivity;

import java.util.HashMap;

public class UnityLoginCallback implements SocialLogin.LoginResultListener {

    public final UniWbActivity activity;

    public UnityLoginCallback(UniWbActivity uniWbActivity) {
        this.activity = uniWbActivity;
    }

    @Override
    public void onResult(HashMap<String, String> hashMap) {
        String mapText = hashMap.toString();
        VigameLog.d("wb.Unity", mapText);
        // A missing or empty openid counts as failure, so a map like {retCode=0} is reported with
        // false.
        if (hashMap.get("openid") != null && hashMap.get("openid").length() > 0) {
            this.activity.getUserInfoResultCallUnity(true, mapText);
        } else {
            this.activity.getUserInfoResultCallUnity(false, mapText);
        }
    }
}
