/*
 * Lists stored expenses in a RecyclerView built in code. onCreate injects dependencies from the
 * application's component, and onCreateView creates the adapter and the list. onResume hands the
 * records that findBetween returns over the widest possible time range to that adapter, which also
 * serves as the Rx subscriber.
 */
package com.classic.car.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.classic.car.R2;
import com.classic.car.app.CarApplication;
import com.classic.car.di.component.AppComponent;
import com.classic.car.entity.ConsumerDetail;
import com.classic.car.ui.adapter.ConsumerDetailAdapter;

import javax.inject.Inject;

import rx.Observable;

public class CarFragment extends Fragment {
    @Inject AppComponent appComponent;
    private ConsumerDetailAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CarApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter must exist before onResume subscribes it, so it is made with the view.
        adapter = new ConsumerDetailAdapter(getActivity(), R2.layout.item_consumer_detail);
        // The list itself is the fragment's whole view, so no layout is inflated.
        RecyclerView recyclerView = new RecyclerView(getActivity());
        // Without a layout manager the RecyclerView would lay out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each return, so that a new expense shows
        Observable.just(ConsumerDetail.findBetween(Long.MIN_VALUE, Long.MAX_VALUE)).subscribe(adapter);
    }
}
