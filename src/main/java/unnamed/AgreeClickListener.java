/*
 * Handles the protocol dialog's agree button by reporting an agreement event, cancelling the
 * activity's cancel dialog, recording agreement through ProtocolUtil, notifying any registered
 * callback and closing the activity.
 */
package unnamed;

import android.view.View;

import com.libExtention.ProtocolDialogActivity;
import com.libExtention.ProtocolUtil;

public class AgreeClickListener implements View.OnClickListener {
    public final ProtocolDialogActivity activity;

    public AgreeClickListener(ProtocolDialogActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        EventReporter.reportEvent("agreement", "agreement_agree");
        this.activity.cancelDialog.cancel();
        ProtocolUtil.getInstance(this.activity).userAgree();
        // The callback is optional, and agreement is recorded even when none is set.
        if (ProtocolUtil.getInstance(this.activity).protocolCallBack != null) {
            ProtocolUtil.getInstance(this.activity).protocolCallBack.onUserAgree();
        }
        this.activity.finish();
    }
}
