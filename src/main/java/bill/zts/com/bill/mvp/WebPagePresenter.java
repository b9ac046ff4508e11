/*
 * Prepares a WebView and shows either a remote URL or an HTML file from the app's assets in it,
 * reporting page progress to the view as a loading indicator. Both public methods configure the
 * WebView first, then load.
 */
package bill.zts.com.bill.mvp;

import android.support.v4.app.FragmentActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import bill.zts.com.bill.mvp.view.WebPageView;

import mvp.zts.com.mvp_base.presenter.BasePresenter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class WebPagePresenter extends BasePresenter<WebPageView> {
    public WebPagePresenter(FragmentActivity context, WebPageView view) {
        super(context, view);
    }

    private void configureWebView(WebView webView) {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every progress update shows the indicator and reaching 100 hides it again, so
                // the indicator ends hidden once loading completes.
                mView.showLoading();
                if (newProgress >= 100) {
                    mView.hideLoading();
                }
            }
        });
    }

    private void readAssetIntoWebView(WebView webView, String assetPage, int icon) {
        try {
            StringBuilder builder = new StringBuilder();
            InputStream in = mContext.getAssets().open(assetPage);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String str;
            // Lines are joined without separators, so the page is loaded with its line breaks
            // removed.
            while ((str = reader.readLine()) != null) {
                builder.append(str);
            }
            reader.close();
            webView.loadDataWithBaseURL(null, builder.toString(), "text/html", "UTF-8", null);
        } catch (Throwable e) {
            webView.loadData(
                    "<h1>Unable to load</h1><p>" + e.getLocalizedMessage() + "</p>",
                    "text/html",
                    "UTF-8");
        }
    }

    public void loadUrl(WebView webView, String url){
        configureWebView(webView);
        webView.loadUrl(url);
    }

    public void loadAssetPage(WebView webView, String assetName, int icon){
        configureWebView(webView);
        readAssetIntoWebView(webView,assetName,icon);
    }
}
