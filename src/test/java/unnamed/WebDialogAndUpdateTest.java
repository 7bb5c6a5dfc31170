/*
 * Runs the game activity under Robolectric and checks two features handed in through its
 * dialogHost. The first is a web dialog whose page actions and load result reach the logging
 * CoreManagerNative stub. The second is an in-app update whose dialog, download, installer start
 * and failure alert are driven end to end. Each test builds a fresh activity and starts a local
 * HTTP server that serves the APK bytes at /game.apk. Update tests go through offerUpdate, and
 * results produced after a download are awaited with TestSupport.idleUntil rather than read at
 * once.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.extra.WebDialog;
import com.libVigame.GCOffers.R;
import com.sun.net.httpserver.HttpServer;
import com.vigame.unitybridge.UniWbActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/** The web dialog and the in-app update, as the game activity hands them in. */
@RunWith(RobolectricTestRunner.class)
public class WebDialogAndUpdateTest {
    /**
     * Served as the update package; the file that the installer intent points at must hold exactly
     * these bytes.
     */
    private static final byte[] APK = "update package bytes".getBytes();
    private final Application app = RuntimeEnvironment.getApplication();
    private UniWbActivity activity;
    private HttpServer server;
    private String apkUrl;

    @Before
    public void startGame() throws Exception {
        TestSupport.setAppIcon();
        // setup() takes the activity through create, start and resume, so it is live before any
        // test hands anything in.
        activity = Robolectric.buildActivity(UniWbActivity.class).setup().get();
        server = TestSupport.serve(0, "/game.apk", APK);
        // The bound port is read back from the server, so the URL always matches whatever port it
        // got.
        apkUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void webDialogPageActionsAndLoadReachNativeCore() throws Exception {
        // The web view shadow records the URL instead of fetching it, so no page has to exist at
        // this address.
        activity.dialogHost.openWebDialog("http://127.0.0.1/offer.html");
        WebDialog dialog = DialogHost.getDialog(activity.dialogHost);
        assertTrue(dialog.isShowing());
        ShadowWebView page = shadowOf(dialog.webView);
        assertEquals("http://127.0.0.1/offer.html", page.getLastLoadedUrl());

        // The bridge is fetched under the name it was registered with; its type is unknown here,
        // so onAction is found by reflection, and setAccessible lets the call through even if the
        // bridge class is not public.
        Object bridge = page.getJavascriptInterface("WebDialog");
        Method onAction = bridge.getClass().getMethod("onAction", String.class, String.class);
        onAction.setAccessible(true);
        // Two actions the core handles, then share, which the expected log below shows adds no
        // core call.
        onAction.invoke(bridge, "giveReward", "10");
        onAction.invoke(bridge, "jumpTo", "shop");
        onAction.invoke(bridge, "share", "ignored");
        // The shadow never runs a real load, so the client's finish callback is called by hand
        // with the same URL.
        page.getWebViewClient().onPageFinished(dialog.webView, "http://127.0.0.1/offer.html");

        // List equality checks order as well as content: each action reached the core once, in
        // call order, and the load was reported as success.
        assertEquals(List.of("nativeRewardFunc 10", "nativeJumpFunc shop", "nativeWebDialogLoadFinish true"),
                ShadowLog.getLogsForTag("CoreManagerNative").stream().map(item -> item.msg).collect(Collectors.toList()));
        // The close button is found by its label in the dialog's view tree, and clicking it must
        // dismiss the dialog.
        TestSupport.findByText(dialog.getWindow().getDecorView(), "关闭").performClick();
        assertTrue(!dialog.isShowing());
    }

    /** Hands the update parameters in and lets UpdateManager show its dialog. */
    private Dialog offerUpdate(String version, String flag, String url) {
        HashMap<String, String> params = new HashMap<>();
        // A null version leaves the key out entirely, which the last test uses for the
        // missing-version case.
        if (version != null) {
            params.put("version", version);
        }
        params.put("downurl", url);
        params.put("flag", flag);
        params.put("tips", "new levels");
        activity.dialogHost.checkUpdate(params);
        // Advances the main looper's clock by two seconds so that posted and delayed tasks run
        // before the newest dialog is read; that dialog is null if none was shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return ShadowDialog.getLatestDialog();
    }

    private void assertInstallerStartedForDownload() throws Exception {
        // The download finishes later, so the looper runs until an activity start is recorded;
        // getNextStartedActivity then takes that same intent off the queue.
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI's path is read as a local file, which proves the whole package was written
        // where the installer is pointed.
        assertArrayEquals(APK, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void typeOneUpdateDownloadsWithProgressThenStartsInstaller() throws Exception {
        Dialog dialog = offerUpdate("2", "1", apkUrl);
        assertTrue(dialog.isShowing());
        assertEquals("new levels", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        // Flag 1 labels the right button 退出, while flag 2 in the notification test labels it 以后再说;
        // the left button starts the download.
        assertEquals("退出", ((TextView) dialog.findViewById(R.id.tv_right_btn)).getText().toString());

        dialog.findViewById(R.id.tv_left_btn).performClick();

        assertInstallerStartedForDownload();
        // The download's progress alert must be closed once the installer starts; if none had been
        // shown, this would fail on a null.
        assertTrue(!ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void updateDialogShowsAdaptiveLauncherIcon() {
        AdaptiveIconDrawable icon = new AdaptiveIconDrawable(new ColorDrawable(Color.BLUE), new ColorDrawable(Color.WHITE));
        // Set through the package manager shadow so the dialog's icon lookup returns this
        // drawable; assertEquals then compares by identity.
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), icon);
        Dialog dialog = offerUpdate("2", "1", apkUrl);
        assertTrue(dialog.isShowing());
        assertEquals(icon, ((ImageView) dialog.findViewById(R.id.img_appIcon)).getDrawable());
    }

    @Test
    public void typeTwoUpdateDownloadsWithNotificationThenStartsInstaller() throws Exception {
        Dialog dialog = offerUpdate("2", "2", apkUrl);
        assertEquals("以后再说", ((TextView) dialog.findViewById(R.id.tv_right_btn)).getText().toString());

        dialog.findViewById(R.id.tv_left_btn).performClick();

        assertInstallerStartedForDownload();
        // A toast announces the start, and the first active notification's title must read 下载完成
        // once the file is in place.
        assertEquals("正在开始下载", ShadowToast.getTextOfLatestToast());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("下载完成", shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentTitle());
    }

    @Test
    public void failedDownloadShowsFailedDialog() throws Exception {
        // With the server stopped before the click, the download's connection fails.
        server.stop(0);
        offerUpdate("2", "1", apkUrl).findViewById(R.id.tv_left_btn).performClick();

        // The failure alert appears later, so the test waits for one; only the message's prefix is
        // fixed.
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("更新失败", shadowOf(failed).getTitle().toString());
        assertTrue(shadowOf(failed).getMessage().toString().startsWith("下载失败"));
    }

    @Test
    public void noUpdateOfferedForInstalledOrMissingVersion() {
        // Version 1 and a missing version both end with no dialog, so getLatestDialog stays null.
        assertNull(offerUpdate("1", "1", apkUrl));
        assertNull(offerUpdate(null, "1", apkUrl));
    }
}
