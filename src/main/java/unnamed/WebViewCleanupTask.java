/*
 * Destroys the app's web view, clears the app's reference to it and then opens doneSignal, so a
 * thread waiting on the ConditionVariable resumes only after cleanup.
 */
package unnamed;

import android.os.ConditionVariable;

public class WebViewCleanupTask implements Runnable {
    public final ConditionVariable doneSignal;
    public final GameApp app;
    public final WebViewController.DestroyRequest owner;

    public WebViewCleanupTask(WebViewController.DestroyRequest request, GameApp gameApp, ConditionVariable conditionVariable) {
        this.owner = request;
        this.app = gameApp;
        this.doneSignal = conditionVariable;
    }

    public void run() {
        this.app.getWebView().destroy();
        this.app.setWebView(null);
        // Opened only after both steps finish; if destroy throws, the signal is not opened.
        this.doneSignal.open();
    }
}
