/*
 * Builds another tab page with nine site buttons. onCreateView inflates the publish layout, gives
 * every button the same condensed font from assets, and wires each click to openSite with a host
 * path and display name. openSite reads the current network state. When online, it starts the
 * Browsers activity with the name and an https URL; when offline, or when the path is empty, it
 * shows a short toast instead.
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

public class PublishFragment extends Fragment {
    /**
     * Holds the view built by the latest onCreateView call.
     */
    View rootView;
    Button tumblrButton, myLifeButton, vineButton, wikipediaButton, zohoButton, gaiaButton, whisperButton, skyrockButton, imgurButton;

    /**
     * Read again on each click, so the stored values describe the network at the time of the most
     * recent click.
     */
    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;

    // Opens the site in the in-app browser when a network connection is available.
    private void openSite(String postUrl, String name)
    {
        // Relies on the fragment being attached; clicks arrive from its own view, which the
        // fragment shows only while attached.
        connectivityManager = (ConnectivityManager) getActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();

        // The null check comes first because getActiveNetworkInfo gives null when no network is
        // active, and isConnected would throw on it.
        if (networkInfo != null && networkInfo.isConnected()) {
            // All callers here pass non-empty literals, so this branch always starts the browser
            // when the device is online.
            if (!postUrl.equals("")) {
                Intent intent = new Intent(getActivity(), Browsers.class);
                intent.putExtra("webname", name);
                // Only the scheme is added, so whatever path follows the host in the argument is
                // kept in the final URL.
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
        // Not attached here, because the container receives the returned view from the fragment
        // manager.
        rootView = inflater.inflate(R.layout.publish, container, false);
        rootView.setBackgroundColor(Color.WHITE);
        // Loaded from assets on every view creation; the named font file must be present or the
        // call throws.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-CondLight.ttf");

        // The publish layout must define all nine ids, or the typeface calls below fail on a null
        // button.
        tumblrButton = (Button)rootView.findViewById(R.id.tumblr);
        myLifeButton = (Button)rootView.findViewById(R.id.mylife);
        vineButton = (Button)rootView.findViewById(R.id.vine);
        wikipediaButton = (Button)rootView.findViewById(R.id.wikipedia);
        zohoButton = (Button)rootView.findViewById(R.id.zoho);
        gaiaButton = (Button)rootView.findViewById(R.id.gaia);
        whisperButton = (Button)rootView.findViewById(R.id.whisper);
        skyrockButton = (Button)rootView.findViewById(R.id.skyrock);
        imgurButton = (Button)rootView.findViewById(R.id.imgur);

        tumblrButton.setTypeface(typeface);
        myLifeButton.setTypeface(typeface);
        vineButton.setTypeface(typeface);
        wikipediaButton.setTypeface(typeface);
        zohoButton.setTypeface(typeface);
        gaiaButton.setTypeface(typeface);
        whisperButton.setTypeface(typeface);
        skyrockButton.setTypeface(typeface);
        imgurButton.setTypeface(typeface);

        tumblrButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.tumblr.com/login", "Tumblr");
            }
        });

        myLifeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.mylife.com", "MyLife");
            }
        });

        vineButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.vine.co", "Vine");
            }
        });

        wikipediaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.wikipedia.org", "Wikipedia");
            }
        });

        zohoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.zoho.com", "Zoho");
            }
        });

        gaiaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.gaia.com", "Gaia");
            }
        });

        whisperButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.whisper.sh", "Whisper");
            }
        });

        skyrockButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The display name is passed exactly as written, and the browser receives it
                // unchanged in the webname extra.
                openSite("www.skyrock.com", "skyrock");
            }
        });

        imgurButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.imgur.com", "Imgur");
            }
        });
        // Returned to the pager page that holds this fragment.
        return rootView;
    }
}
