package com.libVigame;

import android.util.Log;

/**
 * Stand-in for the game's native core behind JNI, which cannot be had here: each callback logs
 * what the native core would receive.
 */
public class CoreManagerNative {
    private static final String TAG = "CoreManagerNative";

    public static void nativeRewardFunc(String message) {
        Log.i(TAG, "nativeRewardFunc " + message);
    }

    public static void nativeJumpFunc(String message) {
        Log.i(TAG, "nativeJumpFunc " + message);
    }

    public static void nativeWebDialogLoadFinish(boolean success) {
        Log.i(TAG, "nativeWebDialogLoadFinish " + success);
    }
}
