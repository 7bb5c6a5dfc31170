/*
 * Handles the protocol dialog's decline button, and declineMode decides whether the decline is
 * final or the dialog goes back to showing its content.
 */
package unnamed;

import android.view.View;

import com.libExtention.ProtocolDialogActivity;
import com.libExtention.ProtocolUtil;

public class DeclineClickListener implements View.OnClickListener {
    public final ProtocolDialogActivity activity;
    public final String declineMode;

    public DeclineClickListener(ProtocolDialogActivity activity, String declineMode) {
        this.activity = activity;
        this.declineMode = declineMode;
    }

    public void onClick(View view) {
        EventReporter.reportEvent("agreement", "agreement_declined");
        // Mode "3" records the decline, notifies any callback and closes the activity. Every other
        // mode only cancels the cancel dialog and shows rootView again, leaving the activity open.
        // declineMode must not be null because equals is called on it.
        if (this.declineMode.equals("3")) {
            ProtocolUtil.getInstance(this.activity).userDecline();
            if (ProtocolUtil.getInstance(this.activity).protocolCallBack != null) {
                ProtocolUtil.getInstance(this.activity).protocolCallBack.onUserDecline();
            }
            this.activity.finish();
            return;
        }
        this.activity.cancelDialog.cancel();
        this.activity.rootView.setVisibility(View.VISIBLE);
    }
}
