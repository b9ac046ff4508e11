package com.evdelin.currency;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/** A home as the app's homes are: an activity with a pager. */
public class HostActivity extends FragmentActivity {
    public ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        pager.setId(1);
        setContentView(pager);
    }
}
