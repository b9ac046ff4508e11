/*
 * Shows one year's monthly expense totals as a chart. The selected year is a field that both
 * onResume and the year popup set through onYearSelected, which also refreshes the year label and
 * recomputes the chart points from Util.getChartPoints. Tapping the label opens a YearPopupWindow
 * listing this year and each year with a stored expense; tapping the chart opens ChartActivity for
 * the selected year. The year starts at the current calendar year, and onResume re-applies the
 * stored value rather than resetting it.
 */
package com.classic.car.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.classic.car.R2;
import com.classic.car.app.CarApplication;
import com.classic.car.di.component.AppComponent;
import com.classic.car.entity.ConsumerDetail;
import com.classic.car.ui.activity.ChartActivity;
import com.classic.car.ui.widget.YearPopupWindow;
import com.classic.car.utils.Util;
import com.classic.car.widget.ChartView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

/** A year's expenses as a chart; the year is picked from a popup, the chart opens full screen. */
public class ChartFragment extends Fragment implements YearPopupWindow.OnYearSelectedListener, View.OnClickListener {
    @Inject AppComponent appComponent;
    private TextView mYearView;
    private ChartView mChartView;
    private int year = Calendar.getInstance().get(Calendar.YEAR);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CarApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R2.layout.fragment_chart, container, false);
        mYearView = (TextView) view.findViewById(R2.id.chart_year);
        mChartView = (ChartView) view.findViewById(R2.id.chart_view);
        mYearView.setOnClickListener(this);
        mChartView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the label and the chart get this listener, so any other view here is the label.
        if (v == mChartView) {
            startActivity(new Intent(getActivity(), ChartActivity.class).putExtra(ChartActivity.EXTRA_YEAR, year));
        } else {
            // Below the year, centred on it
            new YearPopupWindow.Builder().setContext(getActivity()).setYears(getYears()).setVerticalAlign(2)
                    .setHorizontalAlign(0).setClippingEnabled(true).setListener(this).build().showAt(mYearView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the chart on every resume, so expenses added elsewhere show up.
        onYearSelected(year);
    }

    @Override
    public void onYearSelected(int year) {
        this.year = year;
        mYearView.setText(String.valueOf(year));
        mChartView.setPoints(Util.getChartPoints(year));
    }

    /** This year and each year that has expenses, newest first. */
    private ArrayList<Integer> getYears() {
        // A reverse-ordered TreeSet drops repeated years and keeps the newest first; for example,
        // many expenses spread over two years give just two entries.
        Set<Integer> years = new TreeSet<>(Collections.reverseOrder());
        Calendar calendar = Calendar.getInstance();
        // Adding the current year keeps the list from being empty even with no expenses.
        years.add(calendar.get(Calendar.YEAR));
        for (ConsumerDetail detail : ConsumerDetail.findBetween(Long.MIN_VALUE, Long.MAX_VALUE)) {
            // One Calendar is reused; each year is read right after its time is set.
            calendar.setTimeInMillis(detail.getConsumptionTime());
            years.add(calendar.get(Calendar.YEAR));
        }
        return new ArrayList<>(years);
    }
}
