/*
 * Refreshes user info for one social platform: run looks up the agent for the platform id on the
 * SocialManager singleton and does nothing when no agent is registered for it.
 */
package unnamed;

import com.libSocial.SocialManager;

public class AgentUpdateTask implements Runnable {

    public final int platform;

    public final int updateType;

    public final SocialManager manager;

    public AgentUpdateTask(SocialManager socialManager, int platform, int updateType) {
        this.manager = socialManager;
        this.platform = platform;
        this.updateType = updateType;
    }

    public void run() {
        SocialAgent agent = SocialManager.getInstance().getAgent(this.platform);
        if (agent != null) {
            // An update type of 0 uses the untyped call, and any other value goes to the typed
            // overload unchanged.
            if (this.updateType == 0) {
                agent.updateUserInfo(new AgentUpdateCallback(this));
            } else {
                agent.updateUserInfo(new AgentTypedUpdateCallback(this), this.updateType);
            }
        }
    }
}
