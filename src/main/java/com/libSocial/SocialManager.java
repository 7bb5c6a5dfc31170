/*
 * A singleton map from platform id to SocialAgent; UniWbActivity registers agents for ids 1 and 3.
 * login and the callback form of updateUserInfo run at once on the caller's thread. share and the
 * typed updateUserInfo post a task to the main thread and return immediately.
 */
package com.libSocial;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import unnamed.AgentUpdateTask;
import unnamed.ShareTask;
import unnamed.SocialAgent;
import unnamed.SocialLoginCallback;
import unnamed.SocialResult;

/**
 * Keeps the social agents by platform id and drives them. Without an agent, a login or user-info
 * request answers retCode 0.
 */
public class SocialManager {
    private static final SocialManager instance = new SocialManager();
    private final HashMap<Integer, SocialAgent> agents = new HashMap<>();

    public static SocialManager getInstance() {
        return instance;
    }

    public void addAgent(int platform, SocialAgent agent) {
        // A second agent for the same id replaces the first.
        agents.put(platform, agent);
    }

    public SocialAgent getAgent(int platform) {
        return agents.get(platform);
    }

    public boolean isSupportSocialAgent(int platform) {
        return agents.containsKey(platform);
    }

    public void login(int platform, SocialLoginCallback callback) {
        SocialAgent agent = getAgent(platform);
        if (agent == null) {
            // Example: with only ids 1 and 3 registered, login(2, cb) answers cb with
            // SocialResult(0, null) without asking any agent.
            callback.onResult(new SocialResult(0, null));
        } else {
            agent.login(callback);
        }
    }

    public void updateUserInfo(int platform, SocialLoginCallback callback) {
        SocialAgent agent = getAgent(platform);
        if (agent == null) {
            callback.onResult(new SocialResult(0, null));
        } else {
            agent.updateUserInfo(callback);
        }
    }

    public void share(HashMap shareParams) {
        new Handler(Looper.getMainLooper()).post(new ShareTask(this, shareParams));
    }

    public void updateUserInfo(int platform, int type) {
        new Handler(Looper.getMainLooper()).post(new AgentUpdateTask(this, platform, type));
    }
}
