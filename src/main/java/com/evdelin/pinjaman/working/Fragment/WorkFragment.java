/*
 * Wires two buttons of the work layout to open FeatureActivity. Each button passes its own label
 * as the title and the full class name of one tool fragment as the code.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evdelin.earn.MainFragment;
import com.evdelin.pinjaman.working.activity.FeatureActivity;
import com.sdj408010t.shandianjietiao.R;

import bill.zts.com.bill.BillMainFragment;

/**
 * The work page: its entries open the tools in FeatureActivity.
 */
public class WorkFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work, container, false);
        bindEntry((Button) view.findViewById(R.id.work_entry_earn), MainFragment.class);
        bindEntry((Button) view.findViewById(R.id.work_entry_bill), BillMainFragment.class);
        return view;
    }

    /**
     * The button and class are final so the click listener can use them. The intent is built at
     * click time, not at bind time.
     */
    private void bindEntry(final Button entry, final Class<? extends Fragment> tool) {
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FeatureActivity.class);
                // The title is whatever label the button shows when it is tapped, so changing the
                // button text changes the screen title too.
                intent.putExtra("title", entry.getText().toString());
                intent.putExtra("code", tool.getName());
                startActivity(intent);
            }
        });
    }
}
