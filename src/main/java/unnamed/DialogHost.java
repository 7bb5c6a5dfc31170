/*
 * Both public actions move onto the activity's UI thread via runOnUiThread, which runs the task
 * immediately when already on that thread. The static accessors let other classes read the
 * activity and keep the last opened dialog.
 */
package unnamed;

import android.app.Activity;

import com.google.extra.WebDialog;

import java.util.HashMap;

/**
 * Opens the game's web dialogs and update checks on the game activity's UI thread.
 */
public class DialogHost {
    private final Activity activity;
    private WebDialog dialog;

    public DialogHost(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(DialogHost host) {
        return host.activity;
    }

    public static WebDialog getDialog(DialogHost host) {
        return host.dialog;
    }

    public static void setDialog(DialogHost host, WebDialog dialog) {
        host.dialog = dialog;
    }

    public void openWebDialog(String url) {
        activity.runOnUiThread(new WebDialogCreator(this, url));
    }

    public void checkUpdate(HashMap map) {
        activity.runOnUiThread(new UpdateCheckRunnable(this, map));
    }
}
