/*
 * Bridges a SocialLoginCallback result to native code. The result fills a string map, which goes
 * to nativeOnUserInfoResult along with the platform of the task that made the request.
 */
package unnamed;

import com.libSocial.SocialManagerNative;

import java.util.HashMap;

/**
 * Hands the result of a user-info update that the native core asked for back to it as a map.
 */
public class AgentUpdateCallback implements SocialLoginCallback {
    public final AgentUpdateTask task;

    public AgentUpdateCallback(AgentUpdateTask agentUpdateTask) {
        this.task = agentUpdateTask;
    }

    @Override
    public void onResult(SocialResult socialResult) {
        HashMap<String, String> hashMap = new HashMap<>();
        socialResult.getHashMap(hashMap);
        SocialManagerNative.nativeOnUserInfoResult(this.task.platform, hashMap);
    }
}
