package com.unity3d.splash.services.core.log;

import android.util.Log;

/**
 * Stand-in for the ads SDK's device log: errors go to android.util.Log.
 */
public class DeviceLog {
    public static void error(String message) {
        Log.e("UnityAds", message);
    }
}
