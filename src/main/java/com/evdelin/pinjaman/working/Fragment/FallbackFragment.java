/*
 * Builds a single TextView in code, with no layout file, that shows the fallback string.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdj408010t.shandianjietiao.R;

/**
 * The full page shown while the tabs are hidden.
 */
public class FallbackFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        // The text view is the whole page, so centre gravity puts the string in the middle of the
        // screen.
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.fallback_text);
        return text;
    }
}
