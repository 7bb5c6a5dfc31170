/*
 * ProgressNotify calls these on the main thread from its download handler.
 */
package com.google.psoffers;

/**
 * Hears a notification download start, finish or fail.
 */
public interface DownloadListener {
    void onStart();

    void onFinish(String url);

    void onFailed(String info);
}
