package com.evdelin.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Arrays;

/** Pages over an array of fragments; an entry replaced in the array shows after notifyDataSetChanged. */
public class FragmentTabAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;

    public FragmentTabAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setData(Fragment[] fragments) {
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    // Each fragment gets its own tag, so a replacement is not mistaken for the one it replaces
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments[position]);
    }

    @Override
    public int getItemPosition(Object object) {
        int position = Arrays.asList(fragments).indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
