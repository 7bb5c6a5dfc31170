/*
 * onCreate branches on the stored agreement flag. A user who agreed gets ActivityStartTask posted
 * to the main thread; otherwise the agreement config URL is fetched and the result goes to
 * AgreementCheckCallback. continueStartup opens UniWbActivity and finishes the launcher when the
 * flag is set. When it is not, continueStartup installs a callback on ProtocolUtil and opens the
 * agreement screen.
 */
package com.libVigame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.libExtention.ProtocolDialogActivity;
import com.libExtention.ProtocolUtil;
import com.libVigame.GCOffers.R;
import com.vigame.unitybridge.UniWbActivity;

import unnamed.ActivityStartTask;
import unnamed.AgreementCheckCallback;
import unnamed.EventReporter;

/**
 * The launcher: a user who agreed before goes straight on; otherwise the agreement config is
 * fetched first. Startup then opens the game, or the user agreement.
 */
public class VigameStartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ProtocolUtil.getInstance(this).isUserAgree()) {
            new Handler(Looper.getMainLooper()).post(new ActivityStartTask(this));
        } else {
            EventReporter.httpGet(getString(R.string.agreement_config_url), new AgreementCheckCallback(this));
        }
    }

    public static void continueStartup(final VigameStartActivity activity) {
        ProtocolUtil protocolUtil = ProtocolUtil.getInstance(activity);
        if (protocolUtil.isUserAgree()) {
            activity.startActivity(new Intent(activity, UniWbActivity.class));
            activity.finish();
            return;
        }
        protocolUtil.protocolCallBack = new ProtocolUtil.ProtocolCallBack() {
            public void onUserAgree() {
                // Runs continueStartup again. It opens the game only if the flag is now set;
                // otherwise the agreement screen opens again.
                continueStartup(activity);
            }

            public void onUserDecline() {
                activity.finish();
            }
        };
        activity.startActivity(new Intent(activity, ProtocolDialogActivity.class));
    }
}
