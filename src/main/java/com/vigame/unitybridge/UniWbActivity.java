/*
 * onCreate prepares app-wide state in order: the application context for the ads code, sign-in
 * agents for platforms 1 and 3, SysManager, GameHelper and the dialog host. onResume and onPause
 * are forwarded to ExtentionManager. The engine calls login and getUserInfo, which route through
 * SocialLogin with callbacks that report back.
 */
package com.vigame.unitybridge;

import android.app.Activity;
import android.os.Bundle;

import com.google.extra.GameHelper;
import com.google.extra.SysManager;
import com.libExtention.ExtentionManager;
import com.libSocial.SignInAgent;
import com.libSocial.SocialManager;
import com.unity3d.player.UnityPlayer;

import unnamed.AppContextProvider;
import unnamed.DialogHost;
import unnamed.SocialLogin;
import unnamed.UnityLoginCallback;
import unnamed.UserInfoResultHandler;

/**
 * The game activity that the game engine drives. It sets up the app's parts, tells
 * ExtentionManager of its resume and pause, and answers the engine's login and user-info calls.
 */
public class UniWbActivity extends Activity {
    public DialogHost dialogHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContextProvider.setApplicationContext(getApplicationContext());
        SocialManager.getInstance().addAgent(1, new SignInAgent());
        SocialManager.getInstance().addAgent(3, new SignInAgent());
        SysManager.init(this);
        GameHelper.getInstance().init(this);
        dialogHost = new DialogHost(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ExtentionManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        // Listeners hear the pause before the superclass runs, the mirror of onResume, where they
        // hear it after.
        ExtentionManager.getInstance().onPause(this);
        super.onPause();
    }

    public void login(int platform) {
        SocialLogin.login(platform, new UnityLoginCallback(this));
    }

    public void getUserInfo(int platform) {
        SocialLogin.updateUserInfo(platform, new UserInfoResultHandler(this));
    }

    public void getUserInfoResultCallUnity(boolean success, String userInfo) {
        // Calls onUserInfoSuccess or onUserInfoFailed on the engine object named UniWbActivity,
        // passing userInfo as the single string argument.
        UnityPlayer.UnitySendMessage("UniWbActivity", success ? "onUserInfoSuccess" : "onUserInfoFailed", userInfo);
    }
}
