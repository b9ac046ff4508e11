/*
 * Displays a remotely chosen web page in a fragment under a header with back, title and service
 * views. onCreateView inflates the layout and binds the header with ButterKnife. It then sets the
 * title, finds the CurrencyWebView and loads the URL that RemoteConfig returns for "CardURL".
 * onViewClicked handles header taps by stepping back in the page or launching a service web
 * activity. PageTracker is told about each resume and pause, and onDestroyView drops the bindings.
 */
package com.evdelin.pinjaman.finish.Fragment;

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

public class Credit extends Fragment {

    /**
     * Assigned per onCreateView and unbound in onDestroyView; calling unbind twice on one object
     * throws.
     */
    Unbinder unbinder;
    /**
     * Taken from the view by id rather than bound, so unbind leaves this reference in place.
     */
    CurrencyWebView webView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.finish_title)
    TextView finishTitle;
    @BindView(R.id.service)
    ImageView service;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_n_audit_credit, container, false);
        // Must precede the setText call, since finishTitle is only assigned by this binding.
        unbinder= ButterKnife.bind(this, view);
        Log.d("Credit", "onCreateView: ");
        finishTitle.setText(getString(R.string.n_audit_credit_text));
        webView=(CurrencyWebView) view.findViewById(R.id.no_audit_credit);
        // The key "CardURL" decides the page, with an empty string as the second argument;
        // whatever string comes back is passed to loadUrl as is.
        String url= RemoteConfig.getString("CardURL","");
        webView.loadUrl(getActivity(), url,null);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound fields and their click listeners once the fragment's view is
        // destroyed.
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
     * The title is bound to this handler too, but with no matching case a tap on it has no effect.
     */
    @OnClick(value = {R.id.back, R.id.finish_title, R.id.service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (webView != null){
                    // Navigates back within the loaded page history, skipped when webView was
                    // never assigned.
                    webView.goBack();
                }
                break;
            case R.id.service:
                // Builds the service URL with the device id as the second argument and opens it in
                // a separate CurrencyWebActivity titled "Service".
                String url=RemoteConfig.getString("ServiceURL",DeviceInfo.getDeviceId(getActivity()));
                CurrencyWebActivity.start(getActivity(),url,"Service");
                break;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("Credit", "setUserVisibleHint: ");
    }
}
