package com.evdelin.currency;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdelin.pager.callback.ActionCallback;
import com.evdelin.pager.callback.CommandListener;

import java.util.Map;

/**
 * A WebView whose pages command the app through the JavaScript object "app":
 * app.onCommand(command, data) reaches the hosting activity when it is a CommandListener,
 * app.back() when it is an ActionCallback.
 */
public class CurrencyWebView extends WebView {
    private Activity host;

    public CurrencyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        addJavascriptInterface(new Bridge(), "app");
    }

    /** Loads url in this view, with activity as the host of its commands. */
    public void loadUrl(Activity activity, String url, Map<String, String> headers) {
        host = activity;
        loadUrl(url, headers);
    }

    public class Bridge {
        @JavascriptInterface
        public void onCommand(final int command, final String data) {
            if (host instanceof CommandListener) {
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((CommandListener) host).onCommand(command, data);
                    }
                });
            }
        }

        @JavascriptInterface
        public void back() {
            if (host instanceof ActionCallback) {
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ActionCallback) host).handleBackPress();
                    }
                });
            }
        }
    }
}
