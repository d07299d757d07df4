/*
 * Builds a tab page of nine buttons, each opening one fixed site. onCreateView inflates the
 * layout, applies one condensed font from assets to every button, and gives each button a click
 * listener. Each listener passes a host path and a display name to openSite. openSite checks the
 * active network, then either starts the Browsers activity with the name and an https URL as
 * extras, or shows a short toast when offline or when the path is empty.
 */
package com.dalvavio.socialnetworkingapps;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class DiscussFragment extends Fragment {
    /**
     * Kept as a field and returned from onCreateView; it is replaced each time the view is created
     * again.
     */
    View rootView;
    Button quoraButton, redditButton, buzzfeedButton, liveJournalButton, weiboButton,
            zooskButton, xingButton, yelpButton, fotologButton;

    /**
     * Both network fields are refreshed on every click, so the check reflects the connection at
     * click time, not when the view was built.
     */
    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;

    // Opens the site in the in-app browser when a network connection is available.
    private void openSite(String postUrl, String name)
    {
        // getActivity is non-null only while the fragment is attached; the clicks that call this
        // come from this fragment's own view.
        connectivityManager = (ConnectivityManager) getActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();

        // A null NetworkInfo means no default network is active; that case and a network that is
        // present but not connected both lead to the offline toast.
        if (networkInfo != null && networkInfo.isConnected()) {
            // Every caller in this class passes a non-empty literal, so the empty-path toast is
            // reached only if a caller passes an empty string.
            if (!postUrl.equals("")) {
                Intent intent = new Intent(getActivity(), Browsers.class);
                intent.putExtra("webname", name);
                intent.putExtra("postUrl", "https://" + postUrl);
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(),
                        "No Website Details", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "Internet is required",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give it a parent twice.
        rootView = inflater.inflate(R.layout.discuss, container, false);
        rootView.setBackgroundColor(Color.WHITE);
        // A new Typeface is read from the asset each time the view is built; createFromAsset
        // throws if the font path is not in the assets.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-CondLight.ttf");

        // Each id must exist in the discuss layout, since a null result would make the setTypeface
        // calls below throw.
        quoraButton = (Button)rootView.findViewById(R.id.quora);
        redditButton = (Button)rootView.findViewById(R.id.reddit);
        buzzfeedButton = (Button)rootView.findViewById(R.id.buzzfeed);
        liveJournalButton = (Button)rootView.findViewById(R.id.livejournal);
        weiboButton = (Button)rootView.findViewById(R.id.weibo);
        zooskButton = (Button)rootView.findViewById(R.id.zoosk);
        xingButton = (Button)rootView.findViewById(R.id.xing);
        yelpButton = (Button)rootView.findViewById(R.id.yelp);
        fotologButton = (Button)rootView.findViewById(R.id.fotolog);

        quoraButton.setTypeface(typeface);
        redditButton.setTypeface(typeface);
        buzzfeedButton.setTypeface(typeface);
        liveJournalButton.setTypeface(typeface);
        weiboButton.setTypeface(typeface);
        zooskButton.setTypeface(typeface);
        xingButton.setTypeface(typeface);
        yelpButton.setTypeface(typeface);
        fotologButton.setTypeface(typeface);

        quoraButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listeners differ only in the host path and display name they hand to
                // openSite.
                openSite("www.quora.com", "Quora");
            }
        });

        redditButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("m.reddit.com", "Reddit");
            }
        });

        buzzfeedButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.buzzfeed.com", "Buzzfeed");
            }
        });

        liveJournalButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.livejournal.com", "LiveJournal");
            }
        });

        weiboButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.weibo.com", "Weibo");
            }
        });

        zooskButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("t.zoosk.com", "Zoosk");
            }
        });

        xingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.xing.com", "Xing");
            }
        });

        yelpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("m.yelp.com", "Yelp");
            }
        });

        fotologButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.fotolog.com", "Fotolog");
            }
        });

        // Handed back to the fragment manager, which places it in the pager page.
        return rootView;
    }
}
