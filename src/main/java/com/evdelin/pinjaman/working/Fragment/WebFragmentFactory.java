/*
 * Builds web page fragments whose url, title and tab index travel in the argument bundle rather
 * than in fields. On creation the page inflates its layout, shows the title and loads the url into
 * the web view. Its back button reports to the host activity only when that host takes commands.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdelin.currency.CurrencyWebView;
import com.evdelin.pager.callback.CommandListener;
import com.sdj408010t.shandianjietiao.R;

/**
 * Makes the web pages that the homes put in a tab.
 */
public class WebFragmentFactory {

    public static Fragment newInstance(String url, String title, int index) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putInt("index", index);
        Fragment fragment = new WebPageFragment();
        // The framework keeps arguments set before attachment, so a fragment it recreates still
        // finds its url, title and index.
        fragment.setArguments(args);
        return fragment;
    }

    /** Shows its title and url; back gives its tab back (command 4 with the tab's index). */
    public static class WebPageFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.activity_currency_web, container, false);
            final Bundle args = getArguments();
            ((TextView) view.findViewById(R.id.title_has_title)).setText(args.getString("title"));
            ((CurrencyWebView) view.findViewById(R.id.currency_web_view)).loadUrl(getActivity(), args.getString("url"), null);
            view.findViewById(R.id.title_has_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the host is not a CommandListener, or getActivity is null after a detach,
                    // the instanceof check fails and the click does nothing.
                    if (getActivity() instanceof CommandListener) {
                        ((CommandListener) getActivity()).onCommand(4, String.valueOf(args.getInt("index")));
                    }
                }
            });
            return view;
        }
    }
}
