package com.evdelin.pinjaman.common.fragments;

import android.support.v4.app.Fragment;

import com.classic.car.CarMainFragment;
import com.evdelin.notepad.ui.activity.NotesFragment;
import com.evdelin.pinjaman.working.Fragment.WorkFragment;

public class FragmentHolder {
    private volatile static FragmentHolder instance = null;
    //用数组保存3个Fragment：首页(CarMainFragment)，记事本(NotesFragment)，工作页(WorkFragment)；
    private Fragment[] fragments = new Fragment[3];

    private FragmentHolder() {

        fragments[0] = new CarMainFragment();
        fragments[1] = new NotesFragment();
        fragments[2] = new WorkFragment();
    }

    public static FragmentHolder getInstance() {
        if (instance == null) {
            synchronized (FragmentHolder.class) {
                if (instance == null)
                    instance = new FragmentHolder();
            }
        }
        return instance;
    }

    public Fragment[] getFragments() {
        return this.fragments;
    }

    public Fragment recreateMainFragment() {
        this.fragments[0] = new CarMainFragment();
        return this.fragments[0];
    }

    public Fragment recreateNotepadFragment() {
        this.fragments[1] = new NotesFragment();
        return this.fragments[1];
    }

    public Fragment recreateWorkFragment() {
        this.fragments[2] = new WorkFragment();
        return this.fragments[2];
    }
}
