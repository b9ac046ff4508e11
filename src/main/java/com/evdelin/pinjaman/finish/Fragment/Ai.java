/*
 * Shows a web page inside a fragment with a small header of back, title and service views.
 * onCreateView inflates the layout, binds the header through ButterKnife, sets the title text and
 * loads the URL that RemoteConfig returns for "LoanURL" into the CurrencyWebView. Header taps go
 * to onViewClicked, which either steps the web view back or opens a separate web activity for the
 * service page. onResume and onPause report to PageTracker, and onDestroyView releases the
 * bindings made in onCreateView.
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

public class Ai extends Fragment {

    /**
     * Set on every onCreateView and unbound in the matching onDestroyView; a second unbind on the
     * same object would throw.
     */
    Unbinder unbinder;
    /**
     * Looked up with findViewById instead of through the binding, so unbind does not null it.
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
        View view = inflater.inflate(R.layout.fragment_n_audit_ai, container, false);
        Log.d("Ai", "onCreateView: ");
        // Binding must run before finishTitle is used below, because the binding is what assigns
        // finishTitle, back and service.
        unbinder= ButterKnife.bind(this, view);
        webView=(CurrencyWebView) view.findViewById(R.id.no_audit_ai);
        finishTitle.setText(getString(R.string.n_audit_ai_text));
        // The page comes from the remote config key "LoanURL" at run time, with "black" as the
        // second argument, and the result goes straight to loadUrl.
        String url= RemoteConfig.getString("LoanURL","black");
        webView.loadUrl(getActivity(), url,null);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls back, finishTitle and service and removes their click listeners, so no bound view
        // outlives the fragment's view.
        unbinder.unbind();

    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onResume();
    }



    /**
     * All three header views route here; finish_title has no case in the switch, so a tap on the
     * title does nothing.
     */
    @OnClick(value = {R.id.back, R.id.finish_title, R.id.service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (webView != null){
                    // Back moves through the web page's own history instead of leaving the
                    // fragment.
                    webView.goBack();
                }
                break;
            case R.id.service:
                // The device id is the second argument to RemoteConfig.getString, and the returned
                // URL opens in a new CurrencyWebActivity titled "Service".
                String url= RemoteConfig.getString("ServiceURL", DeviceInfo.getDeviceId(getActivity()));
                CurrencyWebActivity.start(getActivity(),url,"Service");
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("Ai", "setUserVisibleHint: ");

    }
}
