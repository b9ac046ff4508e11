/*
 * Hosts a single fragment under a titled bar. The intent extras give the title text and the fully
 * qualified class name of the fragment. The fragment is created by reflection and added to the
 * FeatureMain container.
 */
package com.evdelin.pinjaman.working.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sdj408010t.shandianjietiao.R;

public class FeatureActivity extends AppCompatActivity {

    @BindView(R.id.title_has_back)
    ImageView titleHasBack;
    @BindView(R.id.title_has_title)
    TextView titleHasTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        ButterKnife.bind(this);
        // Assumes the intent carries extras; an intent without extras fails here, before the
        // fragment is created.
        titleHasTitle.setText(getIntent().getExtras().getString("title"));
        try {
            // The named class needs a public no-argument constructor and must be a support
            // Fragment. A null or unknown name, a failed construction or a wrong type is caught
            // below, which leaves only the title bar on screen.
            Fragment fragment = (Fragment) Class.forName(getIntent().getExtras().getString("code")).newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.FeatureMain, fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.title_has_back)
    public void onViewClicked() {
        finish();
    }
}
