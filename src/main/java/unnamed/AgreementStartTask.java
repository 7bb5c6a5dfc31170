/*
 * Runnable posted by AgreementCheckCallback that resumes startup of the callback's activity on the
 * UI thread.
 */
package unnamed;

import com.libVigame.VigameStartActivity;

public class AgreementStartTask implements Runnable {
    public final AgreementCheckCallback callback;

    public AgreementStartTask(AgreementCheckCallback callback) {
        this.callback = callback;
    }

    public void run() {
        VigameStartActivity.continueStartup(this.callback.activity);
    }
}
