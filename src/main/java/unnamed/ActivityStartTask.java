/*
 * Wraps a start activity in a Runnable so that running it resumes that activity's startup through
 * continueStartup.
 */
package unnamed;

import com.libVigame.VigameStartActivity;

public class ActivityStartTask implements Runnable {
    public final VigameStartActivity activity;

    public ActivityStartTask(VigameStartActivity vigameStartActivity) {
        this.activity = vigameStartActivity;
    }

    public void run() {
        VigameStartActivity.continueStartup(this.activity);
    }
}
