package com.unity3d.splash.services.core.webview.bridge;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the ads SDK's web view callback, which hands an answer to the ads web app: here
 * the answer is a log line.
 */
public class WebViewCallback {
    public void invoke(Object... params) {
        Log.i("WebViewCallback", "invoke " + Arrays.toString(params));
    }

    public void error(Enum error, Object... params) {
        Log.i("WebViewCallback", "error " + error + " " + Arrays.toString(params));
    }
}
