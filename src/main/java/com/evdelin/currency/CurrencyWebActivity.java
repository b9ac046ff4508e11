/*
 * Opens a web page under a title bar. start packs the url and title into the intent. onCreate
 * shows the title, or the app name when none was given, wires the back button to finish, and hands
 * the url to CurrencyWebView with this activity as the host of its page commands.
 */
package com.evdelin.currency;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.sdj408010t.shandianjietiao.R;

/** Shows a web page under a title bar with a back button. */
public class CurrencyWebActivity extends AppCompatActivity {

    /**
     * These extra keys must match the ones onCreate reads.
     */
    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, CurrencyWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_web);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title_has_title)).setText(title != null ? title : getString(R.string.app_name));
        findViewById(R.id.title_has_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((CurrencyWebView) findViewById(R.id.currency_web_view)).loadUrl(this, getIntent().getStringExtra("url"), null);
    }
}
