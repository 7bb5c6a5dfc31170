/*
 * A static holder that stays null until UniWbActivity.onCreate sets it, so BroadcastManager needs
 * it set first.
 */
package unnamed;

import android.content.Context;

/**
 * The application context for the ads pieces, set by the game activity at start.
 */
public class AppContextProvider {
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }
}
