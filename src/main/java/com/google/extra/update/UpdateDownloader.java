/*
 * A Runnable meant for a worker thread. run opens the url, streams the body into update.apk in the
 * JVM temp directory, and posts each step to the handler. The receiver, UpdateManager or
 * ProgressNotify, therefore acts on the handler's own thread. Messages come in order: the optional
 * maximum, a progress count after each chunk, then finished or failed.
 */
package com.google.extra.update;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an update file and reports to its handler with UpdateManager's messages: the
 * progress maximum (unless silent), the bytes so far, then the finished File or the failure text.
 * arg1 is 1 on the last message when a progress dialog was asked for.
 */
public class UpdateDownloader implements Runnable {
    public final String url;
    public final Handler handler;
    public final boolean silent;

    public UpdateDownloader(String url, Handler handler, boolean silent) {
        this.url = url;
        this.handler = handler;
        this.silent = silent;
    }

    public void run() {
        // Stays 0 when silent, or when the connection fails before the maximum is posted. This
        // tells the receiver whether there is a progress dialog to close.
        int progressShown = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                if (!silent) {
                    // arg1 is the Content-Length, which is -1 when the server sends none.
                    handler.obtainMessage(UpdateManager.MSG_SHOW_PROGRESS_DIALOG, connection.getContentLength(), 0).sendToTarget();
                    progressShown = 1;
                }
                File file = new File(System.getProperty("java.io.tmpdir"), "update.apk");
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    // Copies in 8 KiB chunks. done is cumulative, for example 8192 and then 16384,
                    // and is sent boxed as obj.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        handler.obtainMessage(UpdateManager.MSG_SET_UPDATE_PROGRESS, done).sendToTarget();
                    }
                }
                handler.obtainMessage(UpdateManager.MSG_UPDATE_FINISHED, progressShown, 0, file).sendToTarget();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            handler.obtainMessage(UpdateManager.MSG_UPDATE_FAILED, progressShown, 0, "下载失败：" + e.getMessage()).sendToTarget();
        }
    }
}
