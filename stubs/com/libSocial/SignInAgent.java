package com.libSocial;

import android.util.Log;

import java.util.HashMap;

import unnamed.SocialAgent;
import unnamed.SocialLoginCallback;
import unnamed.SocialResult;

/**
 * Stand-in for the social platforms' sign-in and share SDKs, which cannot be had here. Login and
 * user info answer from the user that the caller sets: retCode 1 with that user's fields, or
 * retCode 0 with none set. A share answers success.
 */
public class SignInAgent implements SocialAgent {
    private HashMap<String, String> user;

    public void setUser(HashMap<String, String> user) {
        this.user = user;
    }

    private void answerUser(SocialLoginCallback callback) {
        callback.onResult(user == null ? new SocialResult(0, null) : new SocialResult(1, user));
    }

    @Override
    public void login(SocialLoginCallback callback) {
        answerUser(callback);
    }

    @Override
    public void updateUserInfo(SocialLoginCallback callback) {
        answerUser(callback);
    }

    @Override
    public void updateUserInfo(SocialLoginCallback callback, int type) {
        answerUser(callback);
    }

    @Override
    public void share(HashMap shareParams, SocialLoginCallback callback) {
        Log.i("SignInAgent", "share " + shareParams);
        callback.onResult(new SocialResult(1, null));
    }
}
