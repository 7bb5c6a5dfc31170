/*
 * A static slot holds the current app. BroadcastManager reads it on each broadcast, so whichever
 * app was set last receives events, provided it has a web view.
 */
package unnamed;

import android.webkit.WebView;

/**
 * The ads web app: holds the web view it runs in. The current one hears broadcasts.
 */
public class GameApp {
    private static GameApp currentApp;
    private WebView webView;

    public static GameApp getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(GameApp app) {
        currentApp = app;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}
