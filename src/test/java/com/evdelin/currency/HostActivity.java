package com.evdelin.currency;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.evdelin.pager.callback.ActionCallback;
import com.evdelin.pager.callback.CommandListener;

/** A home as the app's homes are: a pager, a web view, and the web pages' command and back handlers. */
public class HostActivity extends FragmentActivity implements CommandListener, ActionCallback {
    public ViewPager pager;
    public CurrencyWebView webView;
    public String commands = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        pager.setId(1);
        setContentView(pager);
        webView = new CurrencyWebView(this, null);
    }

    @Override
    public void onCommand(int command, String data) {
        commands += command + ":" + data + " ";
    }

    public void handleBackPress() {
        commands += "back ";
    }
}
