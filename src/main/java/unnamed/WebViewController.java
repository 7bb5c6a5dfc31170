/*
 * Tears down the web view from any thread. The work is posted to the main looper, and the caller
 * waits on a ConditionVariable that is handed to WebViewCleanupTask.
 */
package unnamed;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;

/**
 * Controls the ads web app's web view.
 */
public class WebViewController {

    /**
     * Destroys the app's web view on the main thread. Run off the main thread, it returns only
     * once the web view is destroyed and cleared.
     */
    public static class DestroyRequest implements Runnable {
        public final GameApp app;

        public DestroyRequest(GameApp app) {
            this.app = app;
        }

        public void run() {
            ConditionVariable done = new ConditionVariable();
            new Handler(Looper.getMainLooper()).post(new WebViewCleanupTask(this, app, done));
            // block has no timeout, so this returns only after the posted task opens done. On the
            // main thread itself, the posted task would sit queued behind this wait.
            done.block();
        }
    }
}
