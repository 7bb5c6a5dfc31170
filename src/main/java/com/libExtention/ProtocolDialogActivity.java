/*
 * onCreate reads mode from the JSON stored under config in vigame_agreement_data, builds both
 * screens with panel, and shows the main one. The main screen's decline hides it and opens the
 * non-cancelable cancelDialog. Agree on either screen goes to AgreeClickListener, and the dialog's
 * decline goes to DeclineClickListener along with mode.
 */
package com.libExtention;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.libVigame.VigameLog;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AgreeClickListener;
import unnamed.DeclineClickListener;

/**
 * Shows the user agreement. Declining it asks once more in cancelDialog, whose decline follows
 * the stored config's mode.
 */
public class ProtocolDialogActivity extends Activity {
    public View rootView;
    public Dialog cancelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mode stays empty when the stored JSON fails to parse. optString also gives an empty
        // string when mode is absent, as with the default "{}".
        String mode = "";
        try {
            mode = new JSONObject(getSharedPreferences("vigame_agreement_data", MODE_PRIVATE).getString("config", "{}")).optString("mode");
        } catch (JSONException e) {
            VigameLog.i("ProtocolDialogActivity", "bad agreement config: " + e.getMessage());
        }
        cancelDialog = new Dialog(this);
        // Back or a touch outside cannot close the dialog; the user has to press one of its
        // buttons.
        cancelDialog.setCancelable(false);
        cancelDialog.setContentView(panel("温馨提示", "您需要同意用户协议和隐私政策才能继续游戏。",
                new AgreeClickListener(this), new DeclineClickListener(this, mode)));
        rootView = panel("用户协议和隐私政策", "请您阅读并同意用户协议和隐私政策后开始游戏。",
                new AgreeClickListener(this), new View.OnClickListener() {
                    public void onClick(View view) {
                        // The main panel is hidden, not removed, while the dialog is up.
                        rootView.setVisibility(View.GONE);
                        cancelDialog.show();
                    }
                });
        setContentView(rootView);
    }

    /**
     * Builds one vertical screen: title, text, then the agree and decline buttons, each with the
     * listener it is given.
     */
    private View panel(String title, String text, View.OnClickListener agree, View.OnClickListener decline) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, for example 32 px at density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(20);
        layout.addView(titleView);
        TextView textView = new TextView(this);
        textView.setText(text);
        layout.addView(textView);
        Button agreeButton = new Button(this);
        agreeButton.setText("同意");
        agreeButton.setOnClickListener(agree);
        layout.addView(agreeButton);
        Button declineButton = new Button(this);
        declineButton.setText("不同意");
        declineButton.setOnClickListener(decline);
        layout.addView(declineButton);
        return layout;
    }
}
