/*
 * Follows startup from VigameStartActivity. On a first run it fetches the agreement config from
 * the URL in resources, stores it, and starts the agreement activity, where the user's choice
 * decides whether the game activity starts. A local HttpServer on the configured port answers the
 * fetch. The stored config lives in the vigame_agreement_data preferences under the key config.
 * start is kept in a field so that the tests can later check whether it finished.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.libExtention.ProtocolDialogActivity;
import com.libExtention.ProtocolUtil;
import com.libVigame.GCOffers.R;
import com.libVigame.VigameStartActivity;
import com.sun.net.httpserver.HttpServer;
import com.vigame.unitybridge.UniWbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

/** App start and the user agreement, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private VigameStartActivity start;

    /** Starts the app with the config server answering config (null: no server). */
    private ProtocolDialogActivity startUntilAgreement(String config) throws Exception {
        // The server must listen on the port taken from the configured URL, because that is where
        // the app fetches.
        int port = URI.create(app.getString(R.string.agreement_config_url)).getPort();
        // No server when config is null, so the fetch fails and the stored config is used.
        HttpServer server = config == null ? null : TestSupport.serve(port, "/agreement.json", config.getBytes("UTF-8"));
        try {
            start = Robolectric.buildActivity(VigameStartActivity.class).setup().get();
            // Runs the looper until the start activity has started another one, which must be the
            // agreement screen.
            TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        } finally {
            // Stopped even when the wait fails, so the port is free for the next test.
            if (server != null) {
                server.stop(0);
            }
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ProtocolDialogActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ProtocolDialogActivity.class, next).setup().get();
    }

    private String storedConfig() {
        return app.getSharedPreferences("vigame_agreement_data", 0).getString("config", null);
    }

    private void assertGameStarted() {
        // The start activity finishes itself, and the next activity it starts is the game's
        // UniWbActivity.
        assertTrue(start.isFinishing());
        assertEquals(UniWbActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartFetchesConfigThenAgreeOpensGame() throws Exception {
        ProtocolDialogActivity agreement = startUntilAgreement("{\"mode\":\"3\"}");
        // The fetched body is stored as is.
        assertEquals("{\"mode\":\"3\"}", storedConfig());

        // Clicks the view whose text is the agree label, which records agreement and closes both
        // screens.
        TestSupport.findByText(agreement.rootView, "同意").performClick();

        assertTrue(ProtocolUtil.getInstance(app).isUserAgree());
        assertTrue(agreement.isFinishing());
        assertGameStarted();
    }

    @Test
    public void laterStartGoesStraightToGame() throws Exception {
        // With agreement already recorded, the start activity finishes and opens the game without
        // the agreement screen.
        ProtocolUtil.getInstance(app).userAgree();
        start = Robolectric.buildActivity(VigameStartActivity.class).setup().get();
        TestSupport.idleUntil(() -> start.isFinishing());
        assertGameStarted();
    }

    @Test
    public void failedFetchKeepsStoredConfigAndModeThreeDeclineIsFinal() throws Exception {
        // Seeds a stored mode 3 config; commit writes it before the app starts.
        app.getSharedPreferences("vigame_agreement_data", 0).edit().putString("config", "{\"mode\":\"3\"}").commit();
        ProtocolDialogActivity agreement = startUntilAgreement(null);
        // The failed fetch leaves the stored config unchanged.
        assertEquals("{\"mode\":\"3\"}", storedConfig());

        // The first decline hides the agreement view and shows a confirmation dialog; declining
        // there too ends everything because the mode is 3.
        TestSupport.findByText(agreement.rootView, "不同意").performClick();
        assertEquals(View.GONE, agreement.rootView.getVisibility());
        assertTrue(agreement.cancelDialog.isShowing());
        TestSupport.findByText(agreement.cancelDialog.getWindow().getDecorView(), "不同意").performClick();

        assertFalse(ProtocolUtil.getInstance(app).isUserAgree());
        assertTrue(agreement.isFinishing());
        assertTrue(start.isFinishing());
        // Nothing is started after the final decline.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void declineWithOtherModeShowsAgreementAgain() throws Exception {
        // With mode 1, a double decline closes only the confirmation dialog and shows the
        // agreement again, and neither activity finishes.
        ProtocolDialogActivity agreement = startUntilAgreement("{\"mode\":\"1\"}");

        TestSupport.findByText(agreement.rootView, "不同意").performClick();
        TestSupport.findByText(agreement.cancelDialog.getWindow().getDecorView(), "不同意").performClick();

        assertFalse(agreement.cancelDialog.isShowing());
        assertEquals(View.VISIBLE, agreement.rootView.getVisibility());
        assertFalse(agreement.isFinishing());
        assertFalse(start.isFinishing());
    }
}
