/*
 * Loads a page into the WebView through a WebPagePresenter, which receives this activity as its
 * WebPageView. The progress bar is shown and hidden through showLoading and hideLoading. The page
 * string decides the path: a string with a URI scheme is loaded as a URL, anything else as an
 * asset page.
 */
package bill.zts.com.bill.ui.activity;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import bill.zts.com.bill.R;
import bill.zts.com.bill.mvp.WebPagePresenter;
import bill.zts.com.bill.mvp.view.WebPageView;

import mvp.zts.com.mvp_base.ui.activity.BaseActivity;

/**
 * Shows the page in EXTRA_PAGE, a URL or the name of a page in the assets, with a loading bar.
 */
public class WebPageActivity extends BaseActivity implements WebPageView {

    /**
     * Intent extra key for the page to show, either a URL or the name of an asset page.
     */
    public static final String EXTRA_PAGE = "page";

    private View progressBar;

    @Override
    protected void init() {
        WebView webView = (WebView) findViewById(R.id.web_page_view);
        progressBar = findViewById(R.id.web_page_progress);
        WebPagePresenter presenter = new WebPagePresenter(this, this);
        String page = getIntent().getStringExtra(EXTRA_PAGE);
        // A scheme such as http makes getScheme non-null; a bare name like help.html has none and
        // goes to the asset path.
        if (Uri.parse(page).getScheme() != null) {
            presenter.loadUrl(webView, page);
        } else {
            presenter.loadAssetPage(webView, page, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }
}
