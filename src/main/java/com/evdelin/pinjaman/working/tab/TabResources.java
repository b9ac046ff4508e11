/*
 * Supplies the resource ids for the work screen's three tabs, with icons and titles in matching
 * order, so index i of each array belongs to the same tab.
 */
package com.evdelin.pinjaman.working.tab;

import com.sdj408010t.shandianjietiao.R;

public class TabResources {

    private final int[] tabIcons = new int[]{
            R.drawable.work1_tab_selector,
            R.drawable.work2_tab_selector,
            R.drawable.work3_tab_selector
    };

    private final int[] tabTitles = new int[]{
            R.string.work_one_tab_text,
            R.string.work_two_tab_text,
            R.string.work_three_tab_text
    };

    /**
     * Returns the field array itself, so a caller's changes are seen by every later caller.
     */
    public int[] getTabIcons() {
        return tabIcons;
    }

    public int[] getTabTitles() {
        return tabTitles;
    }
}
