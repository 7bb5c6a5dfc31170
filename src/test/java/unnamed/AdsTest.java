/*
 * Checks the bundled ads helpers under Robolectric by their observable effects: which listeners
 * and bridge callbacks are reached, what the current web view evaluates, what lands in
 * SharedPreferences and the file system, and which thread runs posted work. Each test records
 * events as strings in the shared calls list and compares the whole list at the end. setUp points
 * AppContextProvider at the Robolectric application before every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.unity3d.splash.UnityAds;
import com.unity3d.splash.services.core.webview.bridge.WebViewCallback;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The bundled ads SDK's pieces. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    /**
     * Records invoke and error answers as strings, so each test can assert the exact sequence of
     * bridge answers.
     */
    private final WebViewCallback callback = new WebViewCallback() {
        public void invoke(Object... params) {
            calls.add("invoke");
        }

        public void error(Enum error, Object... params) {
            calls.add("error " + error);
        }
    };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        AppContextProvider.setApplicationContext(app);
    }

    @Test
    public void adsErrorReachesEveryListenerAsErrorThenFinish() {
        // Two listeners, so the test shows that every registered listener hears each error.
        for (String name : new String[] {"a", "b"}) {
            ListenerRegistry.addListener(new AdsListener() {
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    calls.add(name + " error " + error + " " + message);
                }

                public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
                    calls.add(name + " finish '" + placementId + "' " + state);
                }
            });
        }
        new AdsErrorNotifier(UnityAds.UnityAdsError.INTERNAL_ERROR, "p1", "f1").run();
        // The second notifier has no finish placement id; the expected finish '' ERROR entries
        // show that it reaches listeners as an empty string.
        new AdsErrorNotifier(UnityAds.UnityAdsError.INTERNAL_ERROR, "p2", null).run();
        // Sorted into natural order because the order between listeners is not asserted, only
        // which calls happened.
        calls.sort(null);
        assertEquals(List.of("a error INTERNAL_ERROR p1", "a error INTERNAL_ERROR p2", "a finish '' ERROR", "a finish 'f1' ERROR",
                "b error INTERNAL_ERROR p1", "b error INTERNAL_ERROR p2", "b finish '' ERROR", "b finish 'f1' ERROR"), calls);
    }

    /**
     * Installs a fresh GameApp with a new WebView as the current app, so each broadcast lands in a
     * web view that has evaluated nothing yet.
     */
    private WebView currentWebView() {
        GameApp gameApp = new GameApp();
        gameApp.setWebView(new WebView(app));
        GameApp.setCurrentApp(gameApp);
        return gameApp.getWebView();
    }

    private String broadcastTo(WebView webView, String action) {
        app.sendBroadcast(new Intent(action));
        // Runs the main looper so the receiver's dispatch into the web view happens before the
        // script is read back.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when nothing was evaluated on this web view.
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void broadcastReachesAdsWebAppUntilRemoved() throws Exception {
        WebView webView = currentWebView();
        BroadcastBridge.addBroadcastListener("l1", new JSONArray().put("test.SCREEN_ON"), callback);
        String event = broadcastTo(webView, "test.SCREEN_ON");
        assertTrue(event, event.contains("[\"BROADCAST\",\"l1\",\"test.SCREEN_ON\""));

        BroadcastBridge.removeBroadcastListener("l1", callback);
        // A new web view after removal, so the script left by the first broadcast cannot satisfy
        // the null check.
        assertNull(broadcastTo(currentWebView(), "test.SCREEN_ON"));

        BroadcastBridge.addBroadcastListener("l2", "extra", new JSONArray().put("test.A"), callback);
        BroadcastBridge.removeAllBroadcastListeners(callback);
        assertNull(broadcastTo(currentWebView(), "test.A"));
        // Four invokes: one for each of the two adds and two removals, and none for the broadcasts
        // themselves.
        assertEquals(List.of("invoke", "invoke", "invoke", "invoke"), calls);
    }

    @Test
    public void emptyActionsSucceedAndBadArrayAnswersJsonError() {
        // Baseline count of receivers, so the later check shows that neither call registered one.
        int registered = shadowOf(app).getRegisteredReceivers().size();
        BroadcastBridge.addBroadcastListener("l3", new JSONArray(), callback);
        // The null element makes the array unreadable: the bridge answers JSON_ERROR and, by the
        // unchanged receiver count, registers nothing, not even for test.B.
        BroadcastBridge.addBroadcastListener("l4", new JSONArray().put("test.B").put((Object) null), callback);
        assertEquals(registered, shadowOf(app).getRegisteredReceivers().size());
        assertEquals(List.of("invoke", "error JSON_ERROR"), calls);
    }

    @Test
    public void preferencesAreWrittenAndReadBackByType() {
        PreferencesStore.setString("store", "s", "text");
        PreferencesStore.setBoolean("store", "b", true);
        PreferencesStore.setInteger("store", "i", -1);
        // 1L << 40 is beyond int range, so reading it back intact shows that it is stored as a
        // long.
        PreferencesStore.setLong("store", "l", 1L << 40);
        // 16777217 has no exact float; float holds a 24-bit significand, so it rounds to 2^24 =
        // 16777216f, which the read below expects.
        PreferencesStore.setFloat("store", "f", 16777217.0);
        // Read through the platform API to show that setString writes a plain SharedPreferences
        // file of that name.
        assertEquals("text", app.getSharedPreferences("store", 0).getString("s", null));
        assertEquals("text", PreferencesStore.getString("store", "s"));
        assertEquals(Boolean.TRUE, PreferencesStore.getBoolean("store", "b"));
        assertEquals(Integer.valueOf(-1), PreferencesStore.getInteger("store", "i"));
        assertEquals(Long.valueOf(1L << 40), PreferencesStore.getLong("store", "l"));
        assertEquals(Float.valueOf(16777216f), PreferencesStore.getFloat("store", "f"));
        PreferencesStore.removeKey("store", "s");
        assertTrue(!PreferencesStore.hasKey("store", "s"));
    }

    @Test
    public void missingOrMistypedPreferenceGivesNull() {
        PreferencesStore.setString("store", "s", "text");
        assertNull(PreferencesStore.getString("store", "missing"));
        // A key of another type reads as null rather than being converted or throwing.
        assertNull(PreferencesStore.getInteger("store", "s"));
        assertNull(PreferencesStore.getBoolean("store", "s"));
    }

    @Test
    public void cacheFilterKeepsPrefixedNamesOfCurrentPrefix() throws Exception {
        File dir = folder.getRoot();
        new File(dir, CacheConfig.getCacheFilePrefix() + "1").createNewFile();
        new File(dir, "other").createNewFile();
        // Only the name starting with the current prefix passes the filter.
        assertEquals(List.of(CacheConfig.getCacheFilePrefix() + "1"), List.of(dir.list(new CacheFileFilter())));
        String prefix = CacheConfig.getCacheFilePrefix();
        // A filter built after the change uses the new prefix; finally restores the old prefix so
        // that other tests see the default.
        CacheConfig.setCacheFilePrefix("oth");
        try {
            assertEquals(List.of("other"), List.of(dir.list(new CacheFileFilter())));
        } finally {
            CacheConfig.setCacheFilePrefix(prefix);
        }
    }

    @Test
    public void hostTasksAndResultRunOnMainThread() {
        HostCore host = new HostCore();
        host.pendingTask = () -> calls.add("pending on main " + (Looper.myLooper() == Looper.getMainLooper()));
        host.finishTask = () -> calls.add("finish");
        host.resultListener = result -> calls.add("result " + result);
        host.runPendingTask();
        host.runFinishTask();
        host.sendResult(true);
        // Nothing has run yet, because all three calls only post to the main looper.
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Posted order is kept, and the pending task finds itself on the main looper.
        assertEquals(List.of("pending on main true", "finish", "result true"), calls);

        // A host with no tasks and no listener: the idle below must get through without throwing.
        HostCore empty = new HostCore();
        empty.runPendingTask();
        empty.runFinishTask();
        empty.sendResult(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void webViewTeardownFromWorkerWaitsUntilDestroyed() throws Exception {
        GameApp gameApp = new GameApp();
        WebView webView = new WebView(app);
        gameApp.setWebView(webView);
        Thread worker = new Thread(new WebViewController.DestroyRequest(gameApp));
        worker.start();
        // After 200 ms the worker is still blocked, because the main looper has not yet run the
        // posted cleanup.
        worker.join(200);
        assertTrue(worker.isAlive());
        // Idling the main looper runs the cleanup, which releases the worker.
        TestSupport.idleUntil(() -> !worker.isAlive());
        assertNull(gameApp.getWebView());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
