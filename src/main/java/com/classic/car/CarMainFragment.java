/*
 * Builds a tab strip over a ViewPager with one page per entry of the car_pages string array, plus
 * a button that opens AddConsumerActivity. Pages are created by position as a CarFragment, a
 * TimelineFragment or a ChartFragment. The array's length sets the page count and its entries the
 * tab titles.
 */
package com.classic.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.classic.car.ui.activity.AddConsumerActivity;
import com.classic.car.ui.fragment.CarFragment;
import com.classic.car.ui.fragment.ChartFragment;
import com.classic.car.ui.fragment.TimelineFragment;

/** The car tab: the list, timeline and chart pages, and the button that adds an expense. */
public class CarMainFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R2.layout.fragment_car_main, container, false);
        final String[] titles = getResources().getStringArray(R.array.car_pages);
        ViewPager pager = (ViewPager) view.findViewById(R2.id.car_main_pager);
        // Keeps every page other than the current one alive offscreen, so all pages stay created;
        // with three titles the limit is 2.
        pager.setOffscreenPageLimit(titles.length - 1);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position from 2 up gets a ChartFragment, so titles beyond the third would
                // all show charts.
                return position == 0 ? new CarFragment() : position == 1 ? new TimelineFragment() : new ChartFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) view.findViewById(R2.id.car_main_tabs)).setupWithViewPager(pager);
        view.findViewById(R2.id.car_main_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity without asking for a result.
                startActivity(new Intent(getActivity(), AddConsumerActivity.class));
            }
        });
        return view;
    }
}
