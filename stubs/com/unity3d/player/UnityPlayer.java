package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the game engine's player, which cannot be had here: a message sent to the engine
 * is logged.
 */
public class UnityPlayer {
    /**
     * The real UnityPlayer delivers the message to the named object's method in the running
     * engine; this stub only logs it.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
    }
}
