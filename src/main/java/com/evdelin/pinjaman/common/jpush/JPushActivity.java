package com.evdelin.pinjaman.common.jpush;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.sdj408010t.shandianjietiao.R;
import com.evdelin.currency.CurrencyWebView;
import com.evdelin.pinjaman.MainActivity;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.activity.WorkActivity;

public class JPushActivity extends AppCompatActivity {
    @BindView(R.id.title_has_back)
    ImageView titleHasBack;
    @BindView(R.id.title_has_title)
    TextView titleHasTitle;
    @BindView(R.id.jush_webview)
    CurrencyWebView jushWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpush);
        ButterKnife.bind(this);
        titleHasTitle.setText(getString(R.string.app_name));
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        jushWebview.loadUrl(this,url,null);
    }

    @OnClick(R.id.title_has_back)
    public void onViewClicked() {
        Intent intent;
        if (ActivityUtils.isActivityExistsInStack(FinishActivity.class)){
            intent=new Intent(this,FinishActivity.class);
        } else if (ActivityUtils.isActivityExistsInStack(WorkActivity.class)){
            intent=new Intent(this, WorkActivity.class);
        } else {
            intent=new Intent(this,MainActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
