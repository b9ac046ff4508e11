/*
 * Shows a ChartView of one year's points inside a frame, with the points from Util.getChartPoints
 * for the year in EXTRA_YEAR. The download button saves that frame as a PNG in the app's external
 * pictures directory. ButterKnife binds the views and click handlers after setContentView, and the
 * binding is released in onDestroy.
 */
package com.classic.car.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import com.classic.car.R;
import com.classic.car.R2;
import com.classic.car.utils.Util;
import com.classic.car.widget.ChartView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/** A year's chart full screen, to save as an image. */
public class ChartActivity extends AppCompatActivity {
    public static final String EXTRA_YEAR = "year";

    @BindView(R2.id.chart_download) ImageButton mDownloadBtn;
    @BindView(R2.id.chart_layout) FrameLayout mChartLayout;
    private Unbinder unbinder;
    private int year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_chart);
        unbinder = ButterKnife.bind(this);
        // A missing extra gives year 0, which goes on to getChartPoints and into the file name.
        year = getIntent().getIntExtra(EXTRA_YEAR, 0);
        ChartView chartView = new ChartView(this);
        chartView.setPoints(Util.getChartPoints(year));
        mChartLayout.addView(chartView);
    }

    @OnClick(R2.id.chart_download)
    void download(View view) {
        // The bitmap takes the frame's current laid-out size, and the frame draws itself and its
        // chart onto the bitmap's canvas.
        Bitmap bitmap = Bitmap.createBitmap(mChartLayout.getWidth(), mChartLayout.getHeight(), Bitmap.Config.ARGB_8888);
        mChartLayout.draw(new Canvas(bitmap));
        // There is one file per year, such as car_chart_2017.png, so saving the same year again
        // replaces it.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "car_chart_" + year + ".png");
        // try-with-resources closes the stream whether compress succeeds or throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, getString(R.string.car_chart_saved, file.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R2.id.chart_back)
    void onBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinding releases the view references ButterKnife set, before the activity is
        // destroyed.
        unbinder.unbind();
        super.onDestroy();
    }
}
