/*
 * Runs a share request: it reads the platform id from the "platform" entry of shareParams, finds
 * the matching agent and sends the share result to ShareResultCallback.
 */
package unnamed;

import com.libSocial.SocialManager;

import java.util.HashMap;

public class ShareTask implements Runnable {
    public final HashMap shareParams;
    public final SocialManager manager;

    public ShareTask(SocialManager socialManager, HashMap shareParams) {
        this.manager = socialManager;
        this.shareParams = shareParams;
    }

    public void run() {
        // Missing params, a missing platform entry or an unknown agent end quietly. A platform
        // string such as "2" selects agent 2, while a non-numeric string makes parseInt throw.
        if (this.shareParams != null && this.shareParams.get("platform") != null) {
            SocialAgent agent = SocialManager.getInstance().getAgent(Integer.parseInt((String) this.shareParams.get("platform")));
            if (agent != null) {
                agent.share(this.shareParams, new ShareResultCallback(this));
            }
        }
    }
}
