/*
 * Keeps the application context from init, which must run before installApp. installApp sends a
 * view intent that types the file as an Android package archive, so the system installer opens it.
 */
package com.google.extra;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * System services for the game: here, handing a downloaded package to the package installer.
 */
public class SysManager {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void installApp(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // The context is the application context rather than an activity, so the installer has to
        // start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
