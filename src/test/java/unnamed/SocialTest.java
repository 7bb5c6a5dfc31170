/*
 * Runs the social login, user-info and share flows against the registered sign-in agents under
 * Robolectric, with the game activity started before each test. Results for Java listeners are
 * collected in results. Results for the engine and for the native side are observed as log lines
 * under the UnityPlayer and SocialManagerNative tags. The platform number passed to each call
 * selects the agent; platform 9 has none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.libSocial.SignInAgent;
import com.libSocial.SocialManager;
import com.vigame.unitybridge.UniWbActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/** Social login, user info, share, and results to the game engine. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    private UniWbActivity activity;
    private final List<HashMap<String, String>> results = new ArrayList<>();
    /**
     * A method reference, so each listener call appends its map to results.
     */
    private final SocialLogin.LoginResultListener listener = results::add;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(UniWbActivity.class).setup().get();
    }

    /**
     * Takes alternating keys and values; an odd count fails on the last missing value.
     */
    private static HashMap<String, String> map(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Casts the registered agent to SignInAgent so that it can be given a user; until then that
     * agent answers retCode 0.
     */
    private static void setUser(int platform, String openid) {
        ((SignInAgent) SocialManager.getInstance().getAgent(platform)).setUser(map("openid", openid, "nickname", "Ann"));
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void loginAnswersUserAndEngineHearsSuccess() {
        // Platform 1's agent has a user before login, so the answer is retCode 1 with that user's
        // fields.
        setUser(1, "o1");
        SocialLogin.login(1, listener);
        assertEquals(List.of(map("retCode", "1", "openid", "o1", "nickname", "Ann")), results);

        activity.login(1);
        // The engine receives the same map text that the listener saw, wrapped in
        // onUserInfoSuccess.
        assertEquals(List.of("UniWbActivity.onUserInfoSuccess(" + results.get(0) + ")"), logs("UnityPlayer"));
    }

    @Test
    public void loginAndUpdateInfoFetchesUserOnlyAfterSuccess() {
        // With no user yet, the login fails, and its retCode 0 result is all the listener gets; no
        // user info is fetched.
        SocialLogin.loginAndUpdateInfo(1, listener);
        setUser(1, "o1");
        SocialLogin.loginAndUpdateInfo(1, listener);
        // Two entries, not three: the successful login's own result does not reach the listener,
        // only the user-info map that follows it.
        assertEquals(List.of(map("retCode", "0"), map("retCode", "1", "openid", "o1", "nickname", "Ann")), results);
    }

    @Test
    public void userInfoReachesEngine() {
        // Before setUser the agent answers retCode 0, which the engine hears as onUserInfoFailed.
        activity.getUserInfo(3);
        setUser(3, "o3");
        activity.getUserInfo(3);
        assertEquals(List.of("UniWbActivity.onUserInfoFailed({retCode=0})",
                "UniWbActivity.onUserInfoSuccess(" + map("retCode", "1", "openid", "o3", "nickname", "Ann") + ")"),
                logs("UnityPlayer"));
    }

    @Test
    public void shareResultReachesNativeCore() {
        SocialLogin.share(map("platform", "1", "title", "t"));
        // Share answers through the main looper, so nothing reaches the native side until the
        // looper runs.
        assertTrue(logs("SocialManagerNative").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("nativeOnShareResult {retCode=1}"), logs("SocialManagerNative"));
    }

    @Test
    public void nativeAskedUpdateTakesTypedOrUntypedCall() {
        List<String> calls = new ArrayList<>();
        SocialManager.getInstance().addAgent(5, new SocialAgent() {
            public void login(SocialLoginCallback callback) {
            }

            public void updateUserInfo(SocialLoginCallback callback) {
                calls.add("untyped");
                callback.onResult(new SocialResult(1, map("openid", "o5")));
            }

            public void updateUserInfo(SocialLoginCallback callback, int type) {
                calls.add("type " + type);
                callback.onResult(new SocialResult(0, null));
            }

            public void share(HashMap shareParams, SocialLoginCallback callback) {
            }
        });
        // Type 0 picks the untyped updateUserInfo and type 2 the typed one, as the calls list
        // shows.
        SocialManager.getInstance().updateUserInfo(5, 0);
        SocialManager.getInstance().updateUserInfo(5, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("untyped", "type 2"), calls);
        // Both results reach the native side with the platform number 5 and the flattened map.
        assertEquals(List.of("nativeOnUserInfoResult 5 " + map("retCode", "1", "openid", "o5"),
                "nativeOnUserInfoResult 5 {retCode=0}"), logs("SocialManagerNative"));
    }

    @Test
    public void unsupportedPlatformAnswersRetCodeZeroAndSharesNothing() {
        assertTrue(SocialLogin.isSupportWx());
        assertTrue(SocialLogin.isSupportLogin(3));
        assertFalse(SocialLogin.isSupportLogin(9));
        // With no agent for platform 9, login and updateUserInfo still answer the listener, each
        // with retCode 0.
        SocialLogin.login(9, listener);
        SocialLogin.updateUserInfo(9, listener);
        assertEquals(List.of(map("retCode", "0"), map("retCode", "0")), results);

        // Share and native-requested updates for platform 9 send nothing to the native side, even
        // after the looper runs.
        SocialLogin.share(map("platform", "9"));
        SocialManager.getInstance().updateUserInfo(9, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs("SocialManagerNative").isEmpty());
    }

    @Test
    public void engineSuccessNeedsOpenidAndForUserInfoRetCodeOne() {
        // retCode 1 with an empty openid still counts as a failure for the engine.
        new UnityLoginCallback(activity).onResult(map("retCode", "1", "openid", ""));
        // For user info, retCode 0 fails even with an openid, and retCode 1 fails without one.
        new UserInfoResultHandler(activity).onResult(map("retCode", "0", "openid", "o1"));
        new UserInfoResultHandler(activity).onResult(map("retCode", "1"));
        assertEquals(List.of("UniWbActivity.onUserInfoFailed(" + map("retCode", "1", "openid", "") + ")",
                "UniWbActivity.onUserInfoFailed(" + map("retCode", "0", "openid", "o1") + ")",
                "UniWbActivity.onUserInfoFailed({retCode=1})"), logs("UnityPlayer"));
    }

    @Test
    public void miniProgramAndPageOpenOnTheirPlatforms() {
        // Mini programs go to platform 1 and pages to platform 3, each logged with its id and its
        // path or address.
        SocialLogin.openMiniProgram("gh_1", "pages/index");
        SocialLogin.openFBPage("page1", "https://example.invalid/page1");
        assertEquals(List.of("launchMiniProgram 1 gh_1 pages/index", "launchPage 3 page1 https://example.invalid/page1"),
                logs("SocialManagerNative"));
    }
}
