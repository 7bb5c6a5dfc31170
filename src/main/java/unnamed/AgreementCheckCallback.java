/*
 * Receives the result of the agreement config check, caches a non-null body in private shared
 * preferences under "config", and then resumes startup on the UI thread through
 * AgreementStartTask.
 */
package unnamed;

import android.content.Context;

import com.libVigame.VigameLog;
import com.libVigame.VigameStartActivity;

public class AgreementCheckCallback implements EventReporter.ResultListener {
    public final VigameStartActivity activity;

    public AgreementCheckCallback(VigameStartActivity vigameStartActivity) {
        this.activity = vigameStartActivity;
    }

    @Override
    public void onResult(String body) {
        if (body != null) {
            this.activity.getSharedPreferences("vigame_agreement_data", Context.MODE_PRIVATE).edit().putString("config",
                    body).apply();
        }
        VigameLog.i("VigameStartActivity", "checkAgreement   s_body =  " + body);
        // Startup resumes even when body is null, so a failed check does not stop it.
        this.activity.runOnUiThread(new AgreementStartTask(this));
    }
}
