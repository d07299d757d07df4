/*
 * Builds the third kind of tab page, with nine buttons for fixed sites. onCreateView inflates the
 * share layout, sets one condensed asset font on every button and attaches click listeners. Each
 * listener passes a host path and a display name to openSite. On each click, openSite checks
 * connectivity and, when online, starts the Browsers activity with the title and an https URL;
 * otherwise it shows a short toast.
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

public class ShareFragment extends Fragment {
    /**
     * Set on each onCreateView and returned from it.
     */
    View rootView;

    Button flickrButton, dailymotionButton, vimeoButton, weeblyButton, photobucketButton,
            foursquareButton, taggedButton, meetupButton, nextdoorButton;

    /**
     * These are overwritten by every openSite call and only read within that call.
     */
    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;

    // Opens the site in the in-app browser when a network connection is available.
    private void openSite(String postUrl, String name)
    {
        // getActivity must be non-null here; clicks come from this fragment's view, which is shown
        // only while the fragment is attached.
        connectivityManager = (ConnectivityManager) getActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();

        // Both conditions must hold to open a page: a default network must exist and be connected.
        // Any other state shows the offline toast.
        if (networkInfo != null && networkInfo.isConnected()) {
            // None of the listeners below pass an empty string, so the empty-path toast is not
            // reached from this class as it stands.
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
        // The share layout is inflated without attaching, leaving the fragment manager to add it
        // to the container.
        rootView = inflater.inflate(R.layout.share, container, false);
        rootView.setBackgroundColor(Color.WHITE);
        // Each view creation builds a fresh Typeface from the asset, and a missing font file makes
        // this call throw.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-CondLight.ttf");

        // All nine ids must be in the share layout; a missing one returns null and the setTypeface
        // calls below throw.
        flickrButton = (Button)rootView.findViewById(R.id.flickr);
        dailymotionButton = (Button)rootView.findViewById(R.id.dailymotion);
        vimeoButton = (Button)rootView.findViewById(R.id.vimeo);
        weeblyButton = (Button)rootView.findViewById(R.id.weebly);
        photobucketButton = (Button)rootView.findViewById(R.id.photobucket);
        foursquareButton = (Button)rootView.findViewById(R.id.foursquare);
        taggedButton = (Button)rootView.findViewById(R.id.tagged);
        meetupButton = (Button)rootView.findViewById(R.id.meetup);
        nextdoorButton = (Button)rootView.findViewById(R.id.nextdoor);

        flickrButton.setTypeface(typeface);
        dailymotionButton.setTypeface(typeface);
        vimeoButton.setTypeface(typeface);
        weeblyButton.setTypeface(typeface);
        photobucketButton.setTypeface(typeface);
        foursquareButton.setTypeface(typeface);
        taggedButton.setTypeface(typeface);
        meetupButton.setTypeface(typeface);
        nextdoorButton.setTypeface(typeface);

        flickrButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each listener passes a bare host and its display name; openSite adds the scheme
                // and the network check.
                openSite("www.flickr.com", "Flickr");
            }
        });

        dailymotionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.dailymotion.com", "DailyMotion");
            }
        });

        vimeoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.vimeo.com", "Vimeo");
            }
        });

        weeblyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.weebly.com", "Weebly");
            }
        });

        photobucketButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.photobucket.com", "PhotoBucket");
            }
        });

        foursquareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.foursquare.com", "FourSquare");
            }
        });

        taggedButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.tagged.com", "Tagged");
            }
        });

        meetupButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.meetup.com", "Meetup");
            }
        });

        nextdoorButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSite("www.nextdoor.com", "NextDoor");
            }
        });
        // The pager page shows this view for the share section.
        return rootView;
    }
}
