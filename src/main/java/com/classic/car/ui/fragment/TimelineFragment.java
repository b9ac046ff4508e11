/*
 * Shows stored expenses as a timeline. onCreate injects from the application's component.
 * onCreateView inflates the layout, binds the RecyclerView with Butter Knife and attaches a
 * TimelineAdapter. onResume hands all records from findBetween over the widest time range to that
 * adapter, which is also the Rx subscriber. The binding is released in onDestroyView, matching the
 * view's lifetime rather than the fragment's.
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
import com.classic.car.ui.adapter.TimelineAdapter;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;

public class TimelineFragment extends Fragment {
    @Inject AppComponent appComponent;
    @BindView(R2.id.timeline_recycler_view) RecyclerView mRecyclerView;
    private TimelineAdapter adapter;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CarApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R2.layout.fragment_timeline, container, false);
        // Binding must come before mRecyclerView is used below, because it is null until then.
        unbinder = ButterKnife.bind(this, view);
        adapter = new TimelineAdapter(getActivity(), R2.layout.item_timeline);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Observable.just(ConsumerDetail.findBetween(Long.MIN_VALUE, Long.MAX_VALUE)).subscribe(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecyclerView, so the fragment holds no view once its view is gone.
        unbinder.unbind();
    }
}
