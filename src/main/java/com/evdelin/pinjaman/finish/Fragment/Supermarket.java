/*
 * Presents a web page in a fragment under a back, title and service header. Unlike its sibling
 * fragments, it loads nothing while the view is being created. onCreateView only inflates, binds,
 * sets the title and finds the CurrencyWebView. The page, read from RemoteConfig under
 * "RecommendURL", loads each time setUserVisibleHint is called with true. Header taps go to
 * onViewClicked, resume and pause are reported to PageTracker, and onDestroyView drops the
 * bindings.
 */
package com.evdelin.pinjaman.finish.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sdj408010t.shandianjietiao.R;
import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.currency.CurrencyWebView;
import com.evdelin.currency.RemoteConfig;
import com.evdelin.pinjaman.startup.DeviceInfo;
import com.evdelin.pinjaman.startup.PageTracker;

public class Supermarket extends Fragment {

    /**
     * Holds the binding created in onCreateView until onDestroyView unbinds it; a repeat unbind
     * throws.
     */
    Unbinder unbinder;
    /**
     * Set by findViewById in onCreateView and never cleared, so it still refers to the old web
     * view after onDestroyView.
     */
    CurrencyWebView webView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.finish_title)
    TextView finishTitle;
    @BindView(R.id.service)
    ImageView service;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_n_audit_supermarket, container, false);
        // Binding comes first because the next line writes to finishTitle, which only the binding
        // assigns.
        unbinder= ButterKnife.bind(this, view);
        finishTitle.setText(getString(R.string.n_audit_supermarket_text));
        webView=(CurrencyWebView) view.findViewById(R.id.no_audit_supermarket);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound header fields and detaches their click listeners.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Supermarket", "onResume: ");

        PageTracker.onResume();
    }


    /**
     * The title id is included, but the switch has no case for it, so a title tap does nothing.
     */
    @OnClick(value = {R.id.back, R.id.finish_title, R.id.service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (webView != null){
                    // Navigates back inside the page history; the null check covers a webView that
                    // was never assigned.
                    webView.goBack();
                }
                break;
            case R.id.service:
                // Uses the device id as the second argument for "ServiceURL" and opens the
                // resulting URL in a new CurrencyWebActivity titled "Service".
                String url= RemoteConfig.getString("ServiceURL",DeviceInfo.getDeviceId(getActivity()));
                CurrencyWebActivity.start(getActivity(),url,"Service");
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("Supermarket", "setUserVisibleHint: ");
        // Every call with true loads the URL again, so a page that becomes visible twice is
        // reloaded twice. webView is used without a null check, so onCreateView must already have
        // assigned it.
        if (isVisibleToUser) {
            String url = RemoteConfig.getString("RecommendURL", "https://at.umeng.com/yaCWfq");
            webView.loadUrl(getActivity(), url,null);
        }
    }
}
