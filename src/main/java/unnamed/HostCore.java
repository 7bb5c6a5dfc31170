/*
 * Each run method posts a small runnable to the main looper and returns at once. The runnable
 * reads the field when it runs, so the latest value set before then is used. The fields are
 * public, and the static getters expose them to runnables such as FinishTaskRunnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a host's pending task, finish task and result listener, and runs each on the main thread.
 */
public class HostCore {
    public interface ResultListener {
        void onResult(boolean result);
    }

    public Runnable pendingTask;
    public Runnable finishTask;
    public ResultListener resultListener;
    /**
     * Bound to the main looper, so the posted work runs on the UI thread whichever thread calls.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Runnable getPendingTask(HostCore hostCore) {
        return hostCore.pendingTask;
    }

    public static Runnable getFinishTask(HostCore hostCore) {
        return hostCore.finishTask;
    }

    public void runPendingTask() {
        mainHandler.post(new PendingTaskRunnable(this));
    }

    public void runFinishTask() {
        mainHandler.post(new FinishTaskRunnable(this));
    }

    public void sendResult(boolean result) {
        mainHandler.post(new ResultDispatcher(this, result));
    }
}
