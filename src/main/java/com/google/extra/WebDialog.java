/*
 * A Dialog whose init builds its view in code: a close button above a WebView that fills the rest.
 * JavaScript is on in the WebView, and a bridge object is exposed under the name WebDialog.
 * Construct the dialog, call setLoadListener, then call init, which loads the url and shows the
 * dialog. The listener must be set before init, because every callback goes straight to it.
 */
package com.google.extra;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A dialog that shows a web page with a close button. The page calls
 * WebDialog.onAction(action, message) from JavaScript; its listener hears that, the close button
 * and the page's load finishing.
 */
public class WebDialog extends Dialog {

    public interface LoadListener {
        void onAction(String action, String message);

        void onClickButton(View viewClicked);

        void onLoadFinish(WebDialog webDialog);
    }

    public final String title;
    public final String url;
    public LoadListener loadListener;
    public WebView webView;

    public WebDialog(Activity activity, String title, String url) {
        super(activity);
        this.title = title;
        this.url = url;
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    public void init() {
        // An empty title hides the title bar. requestWindowFeature has to come before
        // setContentView further down.
        if (title.isEmpty()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            setTitle(title);
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        Button closeButton = new Button(getContext());
        closeButton.setText("关闭");
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog is dismissed before the listener hears the click.
                dismiss();
                loadListener.onClickButton(view);
            }
        });
        layout.addView(closeButton);
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // The page can reach only methods marked @JavascriptInterface. This one forwards to the
        // listener on the WebView's background thread, not the UI thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onAction(String action, String message) {
                loadListener.onAction(action, message);
            }
        }, "WebDialog");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for every page load the WebView finishes, not just the first url.
                loadListener.onLoadFinish(WebDialog.this);
            }
        });
        // Height 0 with weight 1 makes the WebView take all the height the button leaves.
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        webView.loadUrl(url);
        show();
    }
}
