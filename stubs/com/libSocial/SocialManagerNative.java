package com.libSocial;

import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the social bridge of the game's native core behind JNI, which cannot be had here:
 * share hands on to SocialManager as the bridge does; the launches and the native result
 * callbacks log what the native core would receive.
 */
public class SocialManagerNative {
    private static final String TAG = "SocialManagerNative";

    public static void share(HashMap<String, String> hashMap) {
        SocialManager.getInstance().share(hashMap);
    }

    public static void launchMiniProgram(int platform, String id, String path) {
        Log.i(TAG, "launchMiniProgram " + platform + " " + id + " " + path);
    }

    public static void launchPage(int platform, String id, String url) {
        Log.i(TAG, "launchPage " + platform + " " + id + " " + url);
    }

    public static void nativeOnShareResult(HashMap<String, String> result) {
        Log.i(TAG, "nativeOnShareResult " + result);
    }

    public static void nativeOnUserInfoResult(int platform, HashMap<String, String> result) {
        Log.i(TAG, "nativeOnUserInfoResult " + platform + " " + result);
    }
}
