/*
 * Static typed read and write helpers over Android SharedPreferences. Each call opens the named
 * private store from AppContextProvider's application context and keeps no state between calls.
 * Getters return null when the key is absent or holds a different type, and they log the cast
 * failure. Setters and removeKey each change one key and write it synchronously with commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.splash.services.core.log.DeviceLog;

public class PreferencesStore {

    /**
     * Checking contains first is what lets a missing key give null instead of false. The false
     * default passed to getBoolean is therefore never returned for an absent key.
     */
    public static Boolean getBoolean(String storeName, String key) {
        Boolean result = null;
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null && prefs.contains(key)) {
            try {
                // getBoolean throws ClassCastException when the key holds another type, such as a
                // string; result then stays null.
                result = prefs.getBoolean(key, false);
            } catch (ClassCastException e) {
                DeviceLog.error("Unity Ads failed to cast " + key + ": " + e.getMessage());
            }
        }

        return result;
    }

    public static Float getFloat(String storeName, String key) {
        Float result = null;
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null && prefs.contains(key)) {
            try {
                result = prefs.getFloat(key, Float.NaN);
            } catch (ClassCastException e) {
                DeviceLog.error("Unity Ads failed to cast " + key + ": " + e.getMessage());
            }
        }

        return result;
    }

    public static Integer getInteger(String storeName, String key) {
        Integer result = null;
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null && prefs.contains(key)) {
            try {
                // The -1 default is never used here, because contains was already checked. A
                // stored -1 comes back as -1, which stays distinct from the null given for a
                // missing key.
                result = prefs.getInt(key, -1);
            } catch (ClassCastException e) {
                DeviceLog.error("Unity Ads failed to cast " + key + ": " + e.getMessage());
            }
        }

        return result;
    }

    public static Long getLong(String storeName, String key) {
        Long result = null;
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null && prefs.contains(key)) {
            try {
                result = prefs.getLong(key, -1);
            } catch (ClassCastException e) {
                DeviceLog.error("Unity Ads failed to cast " + key + ": " + e.getMessage());
            }
        }

        return result;
    }

    public static String getString(String storeName, String key) {
        String result = null;
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null && prefs.contains(key)) {
            try {
                // A stored empty string is returned as "", not null.
                result = prefs.getString(key, "");
            } catch (ClassCastException e) {
                DeviceLog.error("Unity Ads failed to cast " + key + ": " + e.getMessage());
            }
        }

        return result;
    }

    /**
     * Returns true for a key of any type, even one the typed getters would return as null after a
     * cast failure.
     */
    public static boolean hasKey(String storeName, String key) {
        boolean result = false;
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null) {
            result = prefs.contains(key);
        }

        return result;
    }

    public static void removeKey(String storeName, String key) {
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();

            editor.remove(key);
            // commit writes on the calling thread, and its boolean success result is discarded.
            editor.commit();
        }
    }

    public static void setBoolean(String storeName, String key, Boolean value) {
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();

            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public static void setFloat(String storeName, String key, Double value) {
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();

            // The Double is narrowed to float, so precision beyond float is lost; for example, 0.1
            // is stored as the nearest float value.
            editor.putFloat(key, value.floatValue());
            editor.commit();
        }
    }

    public static void setInteger(String storeName, String key, Integer value) {
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();

            editor.putInt(key, value.intValue());
            editor.commit();
        }
    }

    public static void setLong(String storeName, String key, Long value) {
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();

            editor.putLong(key, value.longValue());
            editor.commit();
        }
    }

    public static void setString(String storeName, String key, String value) {
        SharedPreferences prefs = AppContextProvider.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();

            editor.putString(key, value);
            editor.commit();
        }
    }
}
