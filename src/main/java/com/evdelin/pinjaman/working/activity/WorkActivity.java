/*
 * Runs the main tabbed screen: a ViewPager of fragments taken from FragmentHolder, kept in step
 * with a TabLayout whose tabs are built from TabResources. Other code drives the pages through
 * onCommand. It swaps fragments in the shared fragments array or shows and hides the tabs, then
 * hands the array back to the adapter. Leaving takes two back presses. From the second resume on,
 * a remote config fetch compares the isInAudit flag with the stored value and restarts from
 * MainActivity when it has changed.
 */
package com.evdelin.pinjaman.working.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.sdj408010t.shandianjietiao.R;
import com.evdelin.pager.FragmentTabAdapter;
import com.evdelin.pager.callback.ActionCallback;
import com.evdelin.pager.callback.CommandListener;
import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.currency.RemoteConfig;
import com.evdelin.currency.callback.ResultListener;
import com.evdelin.pinjaman.MainActivity;
import com.evdelin.pinjaman.MyApplication;
import com.evdelin.pinjaman.startup.PageTracker;
import com.evdelin.pinjaman.common.fragments.FragmentHolder;
import com.evdelin.pinjaman.working.Fragment.FallbackFragment;
import com.evdelin.pinjaman.working.Fragment.WebFragmentFactory;
import com.evdelin.pinjaman.working.Fragment.WorkFragment;
import com.evdelin.pinjaman.working.tab.TabResources;

public class WorkActivity extends AppCompatActivity implements CommandListener, ActionCallback {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabResources tabResources;
    private FragmentManager fragmentManager;
    private FragmentTabAdapter pagerAdapter;
    private Fragment[] fragments;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It is zero until
     * then, so the first press always shows the toast.
     */
    private long lastBackPressTime;

    /**
     * Lets onResume skip the config check on the resume that comes right after onCreate.
     */
    public boolean firstResume = true;

    /**
     * The audit flag as last read; onResume compares it with freshly fetched config.
     */
    boolean inAudit;

    /**
     * Adds one tab for each title, pairing tabTitles[i] with tabIcons[i], so tabIcons must be at
     * least as long as tabTitles. Tab i is linked to pager page i by the listeners set in
     * initViews.
     */
    private void setupTabs(TabLayout tabLayout, LayoutInflater layoutInflater,
                           int[] tabTitles, int[] tabIcons) {
        TabLayout.Tab tab;
        for (int i = 0; i < tabTitles.length; i++) {
            tab = tabLayout.newTab();
            View customView = layoutInflater.inflate(R.layout.image_and_text_tab_custom, null);
            tab.setCustomView(customView);
            TextView textView = (TextView) customView.findViewById(R.id.tab_custom_tv);
            textView.setText(tabTitles[i]);
            ImageView imageView = (ImageView) customView.findViewById(R.id.tab_custom_iv);
            imageView.setImageResource(tabIcons[i]);
            tabLayout.addTab(tab);
        }
    }

    /**
     * Any value other than exactly "YES" means not in audit. A missing key falls back to "YES", so
     * the default is in audit.
     */
    public static boolean isInAudit() {
        return RemoteConfig.getString("isInAudit", "YES").equals("YES");
    }

    private void initViews() {
        tabLayout = (TabLayout) findViewById(R.id.Main_TabLayout);
        viewPager = (ViewPager) findViewById(R.id.Main_ViewPager);
        tabResources = new TabResources();
        // This array is shared with onCommand, which replaces entries in place and then passes the
        // array back to the adapter.
        fragments = FragmentHolder.getInstance().getFragments();
        pagerAdapter = new FragmentTabAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, which covers all three
        // tab pages.
        viewPager.setOffscreenPageLimit(3);
        // Together with the next line this links both ways: swiping the pager selects the tab, and
        // tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        RemoteConfig.init(this);
    }

    /**
     * Subclasses override this; the layout they return must still contain Main_TabLayout and
     * Main_ViewPager for initViews.
     */
    int getLayoutId() {
        return R.layout.activity_work;
    }


    /**
     * 3 starts CurrencyWebActivity with data. 4 recreates the fragment at index "0", "1" or "2"
     * given in data and ignores other values. 5, 6 and 12 replace the third page, and 12 also
     * hides the tabs. 13 shows the tabs again. Every command, unknown ones included, ends by
     * resetting the adapter data and notifying it.
     */
    @Override
    public void onCommand(int command, String data) {
        switch (command) {
            case 3:
                CurrencyWebActivity.start(this, data, null);
                break;
            case 4:
                if ("0".equals(data)) {
                    fragments[0] = FragmentHolder.getInstance().recreateMainFragment();
                } else if ("1".equals(data)) {
                    fragments[1] = FragmentHolder.getInstance().recreateNotepadFragment();
                } else if ("2".equals(data)) {
                    fragments[2] = FragmentHolder.getInstance().recreateWorkFragment();
                }
                break;
            case 5:
                fragments[2] = new WorkFragment();
                break;
            case 6:
                fragments[2] = WebFragmentFactory.newInstance(data, "agreement", 2);
                break;
            case 12:
                fragments[2] = new FallbackFragment();
                tabLayout.setVisibility(View.GONE);
                break;
            case 13:
                tabLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        pagerAdapter.setData(fragments);
        pagerAdapter.notifyDataSetChanged();
    }

    // A second back press within two seconds exits the app
    public void handleBackPress() {
        // Example: presses at 10000 and 11500 ms are 1500 apart, not over 2000, so the second one
        // exits. A press at 13000 instead would be 3000 apart, so it only shows the toast again
        // and resets the time.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            Toast.makeText(this, getString(R.string.activity_exit_toast_text), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            // Ends the whole process after finishing this activity.
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        inAudit = isInAudit();
        MyApplication.setCurrentActivity(this);
        // Closes every other activity in the stack, leaving this one as the only screen.
        ActivityUtils.finishAllActivitiesExceptNewest();
        // Must be set before initViews, which hands it to the pager adapter.
        fragmentManager = getSupportFragmentManager();
        initViews();
        setupTabs(tabLayout, getLayoutInflater(), tabResources.getTabTitles(), tabResources.getTabIcons());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // Only the first event of a held key counts, so holding back cannot trigger both presses.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBackPress();
            consumed = true;
        }
        if (!consumed) {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPagePause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);

        // The first resume follows onCreate, which has just read the flag, so no fetch is made
        // then.
        if (firstResume) {
            firstResume = false;
            return;
        }

        // Reload the config and restart from MainActivity when the audit state changed
        RemoteConfig.fetch(this, "loan", new ResultListener() {
            @Override
            public void onComplete() {
                boolean nowInAudit = isInAudit();
                if (inAudit != nowInAudit) {
                    inAudit = nowInAudit;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            startActivity(new Intent(WorkActivity.this, MainActivity.class));
                        }
                    });
                }
            }
        });
    }
}
