/*
 * Thin wrappers that pass the tag and message to android.util.Log at info and debug level.
 */
package com.libVigame;

import android.util.Log;

/**
 * The app's log.
 */
public class VigameLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
