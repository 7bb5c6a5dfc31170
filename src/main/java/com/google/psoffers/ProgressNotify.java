/*
 * Notify starts an UpdateDownloader on a new thread for defender.linkUrl and gives it a Handler on
 * the main looper. The handler turns each message into an update of one notification: the maximum
 * starts a progress bar, byte counts advance it, and finished or failed ends it. The download
 * listener hears start, finish and failure. On finish the file goes to SysManager.installApp, so
 * SysManager.init must have run, and setDownloadListener must be called before Notify.
 */
package com.google.psoffers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.dmservice.Defender;
import com.google.extra.SysManager;
import com.google.extra.update.UpdateDownloader;
import com.google.extra.update.UpdateManager;

import java.io.File;

/**
 * Downloads a file with a progress notification, tells its listener, and installs the file when
 * done.
 */
public class ProgressNotify {
    /**
     * Every download uses this id, so a second download replaces the first one's notification.
     */
    public static final int NOTIFICATION_ID = 1;
    public final Context context;
    public DownloadListener downloadListener;

    public ProgressNotify(Context context) {
        this.context = context;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.downloadListener = listener;
    }

    public void Notify(final Defender defender) {
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Re-creating a channel that already exists changes nothing, so repeated calls to Notify
        // keep one channel. This call needs API 26 or later.
        manager.createNotificationChannel(new NotificationChannel("download", "下载", NotificationManager.IMPORTANCE_LOW));
        final Notification.Builder builder = new Notification.Builder(context, "download")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle("正在下载")
                .setOngoing(true);
        Handler handler = new Handler(Looper.getMainLooper()) {
            // Holds the total from the first message for the later progress updates. It is -1 or 0
            // when the length is unknown.
            int max;

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                case UpdateManager.MSG_SHOW_PROGRESS_DIALOG:
                    max = msg.arg1;
                    // An unknown length, for example Content-Length -1, gives max <= 0 and an
                    // indeterminate bar.
                    builder.setProgress(max, 0, max <= 0);
                    downloadListener.onStart();
                    break;
                case UpdateManager.MSG_SET_UPDATE_PROGRESS:
                    builder.setProgress(max, (Integer) msg.obj, max <= 0);
                    break;
                case UpdateManager.MSG_UPDATE_FINISHED:
                    builder.setContentTitle("下载完成").setProgress(0, 0, false).setOngoing(false);
                    downloadListener.onFinish(defender.linkUrl);
                    SysManager.installApp((File) msg.obj);
                    break;
                case UpdateManager.MSG_UPDATE_FAILED:
                    builder.setContentTitle("下载失败").setContentText((String) msg.obj).setProgress(0, 0, false).setOngoing(false);
                    downloadListener.onFailed((String) msg.obj);
                    break;
                }
                // Reposted after every message, so the notification shows each chunk's progress.
                manager.notify(NOTIFICATION_ID, builder.build());
            }
        };
        new Thread(new UpdateDownloader(defender.linkUrl, handler, false)).start();
    }
}
