/*
 * Shows the about screen from the fragment_about layout and closes it when the back image is
 * tapped, with the view and its click wired by ButterKnife.
 */
package com.evdelin.pinjaman.working.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sdj408010t.shandianjietiao.R;

public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.about_back)
    ImageView aboutBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_about);
        // Must come after setContentView, because binding looks up the back image in the layout
        // that was just inflated.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.about_back)
    public void onViewClicked() {
        finish();
    }
}
