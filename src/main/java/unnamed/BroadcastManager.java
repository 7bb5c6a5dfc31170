/*
 * Each listener id maps to one receiver. Adding an id already present unregisters the old receiver
 * first, so an id never holds two. All three methods are synchronized on the class, guarding the
 * map, and AppContextProvider must be set before any of them is used.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.webkit.WebView;

import org.json.JSONArray;

import java.util.HashMap;

/**
 * Broadcast receivers that the ads web app asked for, one per listener id, registered on the
 * application context. A received broadcast is handed to the ads web app through the current
 * GameApp's web view.
 */
public class BroadcastManager {
    private static final HashMap<String, BroadcastReceiver> receivers = new HashMap<>();

    public static synchronized void addBroadcastListener(String listenerId, String extra, String[] actions) {
        removeBroadcastListener(listenerId);
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        BroadcastReceiver receiver = new Receiver(listenerId, extra);
        Context context = AppContextProvider.getApplicationContext();
        // From API 33, a receiver for non-system broadcasts must state whether it is exported.
        // This one is exported, so other apps' broadcasts can reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        receivers.put(listenerId, receiver);
    }

    public static synchronized void removeBroadcastListener(String listenerId) {
        BroadcastReceiver receiver = receivers.remove(listenerId);
        if (receiver != null) {
            AppContextProvider.getApplicationContext().unregisterReceiver(receiver);
        }
    }

    public static synchronized void removeAllBroadcastListeners() {
        for (BroadcastReceiver receiver : receivers.values()) {
            AppContextProvider.getApplicationContext().unregisterReceiver(receiver);
        }
        receivers.clear();
    }

    private static class Receiver extends BroadcastReceiver {
        private final String listenerId;
        private final String extra;

        Receiver(String listenerId, String extra) {
            this.listenerId = listenerId;
            this.extra = extra;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            GameApp app = GameApp.getCurrentApp();
            WebView webView = app == null ? null : app.getWebView();
            // The broadcast is dropped when there is no current app or its web view is not set.
            if (webView == null) {
                return;
            }
            // A missing data string or extra becomes an empty string, so the array always holds
            // five entries. Example:
            // ["BROADCAST","l1","android.intent.action.PACKAGE_ADDED","package:x",""].
            JSONArray event = new JSONArray().put("BROADCAST").put(listenerId).put(intent.getAction())
                    .put(intent.getDataString() == null ? "" : intent.getDataString()).put(extra == null ? "" : extra);
            // The array's JSON text is pasted in as the call's argument. evaluateJavascript needs
            // the UI thread, which is where onReceive runs by default.
            webView.evaluateJavascript("javascript:window.nativebridge.handleEvent(" + event + ");", null);
        }
    }
}
