/*
 * A singleton that the game activity hands itself to in init, which also creates the
 * UpdateManager. checkUpdate compares the offered version with the installed versionCode. When the
 * offer is newer, it packs flag, URL and tips into an UpdateInfo and posts that to UpdateManager
 * as MSG_SHOW_UPDATE_DIALOG. init must run before checkUpdate, since activity and updateManager
 * are null until then.
 */
package com.google.extra;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.google.extra.update.UpdateInfo;
import com.google.extra.update.UpdateManager;
import com.libVigame.VigameLog;

/**
 * Helps the game activity with the app itself: offers an update that the game hands in.
 */
public class GameHelper {
    private static final GameHelper instance = new GameHelper();
    public Activity activity;
    public UpdateManager updateManager;

    public static GameHelper getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        this.updateManager = new UpdateManager(activity);
    }

    /**
     * Offers the update when version is above the installed versionCode; flag is its type.
     */
    public void checkUpdate(String version, String downUrl, String tips, String flag, String progressType) {
        try {
            int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            // Example: version "12" against installed 11 goes on to the dialog, while "11" or "10"
            // returns here. A non-numeric version lands in the catch below and is logged.
            if (Integer.parseInt(version) <= installed) {
                return;
            }
        } catch (NumberFormatException | PackageManager.NameNotFoundException e) {
            VigameLog.i("GameHelper", "no update: " + e.getMessage());
            return;
        }
        UpdateInfo info = new UpdateInfo();
        info.updateType = flag;
        info.downloadUrl = downUrl;
        info.description = tips;
        updateManager.obtainMessage(UpdateManager.MSG_SHOW_UPDATE_DIALOG, info).sendToTarget();
    }
}
