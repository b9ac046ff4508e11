package com.evdelin.pinjaman;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.sdj408010t.shandianjietiao.R;
import com.evdelin.currency.RemoteConfig;
import com.evdelin.currency.callback.ResultListener;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.startup.PageTracker;
import com.evdelin.pinjaman.working.activity.WorkActivity;

import java.lang.ref.WeakReference;

public class MainActivity extends AppCompatActivity {
    private MainHandler handler = new MainHandler(this);
    //此值用来跳转页面，默认为1，即走向work界面。
    private int targetPage = 1;
    private String auditStatus;

    private static class MainHandler extends Handler {
        private final WeakReference<MainActivity> activityRef;

        public MainHandler(MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    MainActivity mainActivity = activityRef.get();
                    if (mainActivity != null && !mainActivity.isFinishing()) {
                        Log.d("MainActivity", "handleMessage: " + mainActivity.targetPage);
                        if (mainActivity.targetPage == 2) {
                            mainActivity.startActivity(new Intent(mainActivity, FinishActivity.class));
                        } else {
                            mainActivity.startActivity(new Intent(mainActivity, WorkActivity.class));
                        }

                        mainActivity.finish();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PageTracker.init();
        Log.d("MainActivity", "getTaskId():" + getTaskId());
        RemoteConfig.fetch(this, "loan", new ResultListener() {
            @Override
            public void onComplete() {
                Log.d("MainActivity", "onComplete: ");
                auditStatus = RemoteConfig.getString("isInAudit", "YES");
                if ("NO".equals(auditStatus)) {
                    targetPage = 2;
                }
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                    Message message = Message.obtain();
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
