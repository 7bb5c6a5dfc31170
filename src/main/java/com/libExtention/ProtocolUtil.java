/*
 * A lazily created singleton. Its agreement flag lives in the vigame_protocol preferences under
 * agree and is false until userAgree runs. getInstance rebinds prefs on every call, so the last
 * context passed in is the one used.
 */
package com.libExtention;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the user agreed to the user agreement, and the callback that hears the answer.
 */
public class ProtocolUtil {

    public interface ProtocolCallBack {
        void onUserAgree();

        void onUserDecline();
    }

    private static ProtocolUtil instance;
    private SharedPreferences prefs;
    public ProtocolCallBack protocolCallBack;

    public static synchronized ProtocolUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ProtocolUtil();
        }
        instance.prefs = context.getSharedPreferences("vigame_protocol", Context.MODE_PRIVATE);
        return instance;
    }

    public boolean isUserAgree() {
        return prefs.getBoolean("agree", false);
    }

    public void userAgree() {
        // apply writes to disk asynchronously, but reads through the same SharedPreferences see
        // the new value at once.
        prefs.edit().putBoolean("agree", true).apply();
    }

    public void userDecline() {
        prefs.edit().putBoolean("agree", false).apply();
    }
}
