package com.evdelin.pinjaman.finish;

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

import com.sdj408010t.shandianjietiao.R;
import com.evdelin.pager.FragmentTabAdapter;
import com.evdelin.pager.callback.ActionCallback;
import com.evdelin.pager.callback.CommandListener;
import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.currency.RemoteConfig;
import com.evdelin.currency.callback.ResultListener;
import com.evdelin.pinjaman.MainActivity;
import com.evdelin.pinjaman.MyApplication;
import com.evdelin.pinjaman.common.fragments.FragmentHolder;
import com.evdelin.pinjaman.finish.Fragment.Ai;
import com.evdelin.pinjaman.finish.Fragment.Credit;
import com.evdelin.pinjaman.finish.Fragment.Person;
import com.evdelin.pinjaman.finish.Fragment.Supermarket;
import com.evdelin.pinjaman.finish.tab.TabResources;
import com.evdelin.pinjaman.startup.PageTracker;
import com.evdelin.pinjaman.working.Fragment.WebFragmentFactory;
import com.evdelin.pinjaman.working.Fragment.WorkFragment;

public class FinishActivity extends AppCompatActivity implements CommandListener, ActionCallback {
    private long lastBackPressTime;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TabResources tabResources;
    private FragmentTabAdapter pagerAdapter;
    private Fragment[] fragments;
    public boolean firstResume = true;
    //是否处于审核中，用来判断onResume后是否重建；true表示审核中；
    boolean auditing;
    //FragmentManager
    private FragmentManager fragmentManager;

    private void setupTabs(TabLayout tabLayout, LayoutInflater inflater, int[] tabTitles, int[] tabIcons) {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View customView = inflater.inflate(R.layout.image_and_text_tab_custom, null);
            tab.setCustomView(customView);
            TextView tv = (TextView) customView.findViewById(R.id.tab_custom_tv);
            tv.setText(tabTitles[i]);
            ImageView iv = (ImageView) customView.findViewById(R.id.tab_custom_iv);
            iv.setImageResource(tabIcons[i]);
            tabLayout.addTab(tab);
        }
    }

    public static boolean isAuditing() {
        return RemoteConfig.getString("isInAudit", "YES").equals("YES");
    }

    private void initViews() {
        tabLayout = (TabLayout) findViewById(R.id.no_audit_TabLayout);
        viewPager = (ViewPager) findViewById(R.id.no_audit_ViewPager);
        tabResources = new TabResources();


        fragments = new Fragment[]{new Ai(), new Credit(), new Supermarket(), new Person()};
        pagerAdapter = new FragmentTabAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        RemoteConfig.init(this);
    }

    /**
     * 处理指令
     *
     * @param command 指令
     * @param param   数据
     */
    @Override
    public void onCommand(int command, String param) {
        switch (command) {
            case 3:
                CurrencyWebActivity.start(this, param, null);
                pagerAdapter.setData(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
            case 4:
                if ("0".equals(param)) {
                    fragments[0] = FragmentHolder.getInstance().recreateMainFragment();
                } else if ("1".equals(param)) {
                    fragments[1] = FragmentHolder.getInstance().recreateNotepadFragment();
                } else {
                    fragments[2] = new WorkFragment();
                }
                pagerAdapter.setData(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
            case 5:
                //这里直接加载工作页；
                fragments[2] = new WorkFragment();
                pagerAdapter.setData(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
            case 6:
                fragments[2] = WebFragmentFactory.newInstance(param, "\u4f7f\u7528\u534f\u8bae", 2);
                pagerAdapter.setData(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
            default:
                //无对应指令时，刷新整个Fragment；
                pagerAdapter.setData(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 处理点击返回按钮事件的方法；
     */
    public void handleBackPress() {
        long timeDelayed = System.currentTimeMillis() - lastBackPressTime;
        if (timeDelayed > 2000L) {
            Toast.makeText(this, getString(R.string.activity_exit_toast_text), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        MyApplication.setCurrentActivity(this);
        fragmentManager = getSupportFragmentManager();
        auditing = isAuditing();
        initViews();
        setupTabs(tabLayout, getLayoutInflater(), tabResources.getTitles(), tabResources.getIcons());

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
        if (firstResume) {
            firstResume = false;
        } else {
            RemoteConfig.fetch(this, "loan", new ResultListener() {
                @Override
                public void onComplete() {
                    boolean nowAuditing = isAuditing();
                    if (auditing != nowAuditing) {
                        auditing = nowAuditing;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                                startActivity(new Intent(FinishActivity.this, MainActivity.class));
                            }
                        });
                    }
                }
            });
        }
    }
}
