/*
 * Holds the icon selectors and title strings of four tabs in two parallel arrays, where the same
 * index in each array describes one tab. The getters hand out the arrays themselves, not copies.
 */
package com.evdelin.pinjaman.finish.tab;

import com.sdj408010t.shandianjietiao.R;

public class TabResources {

    private final int[] icons = new int[]{
            R.drawable.finish_ai_tab_selector,
            R.drawable.finish_credit_tab_selector,
            R.drawable.finish_market_tab_selector,
            R.drawable.finish_person_tab_selector
    };

    private final int[] titles = new int[]{
            R.string.n_audit_ai_text,
            R.string.n_audit_credit_text,
            R.string.n_audit_supermarket_text,
            R.string.n_audit_person_text
    };

    public int[] getIcons() {
        return icons;
    }

    public int[] getTitles() {
        return titles;
    }
}
