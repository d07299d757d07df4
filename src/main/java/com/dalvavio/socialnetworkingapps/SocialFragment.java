/*
 * Shows a white screen of social-network buttons and, on each tap, checks for an active connection
 * before launching the Browsers activity with the site's display name and an https URL.
 * onCreateView inflates the layout, binds the buttons by id, sets their font and wires each one to
 * openSite with a hard-coded host path. openSite queries the connectivity service on every click
 * and stores the results in fields. When offline, or when the path is empty, it shows a short
 * toast instead of opening anything.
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

public class SocialFragment extends Fragment
{
    View rootView;
    /**
     * Bound in onCreateView by layout id; null until the view has been created.
     */
    Button twitterButton, mixButton, vkButton, pinterestButton, linkedinButton, instagramButton, facebookButton, tiktokButton, whatsappButton;
    /**
     * Both are refreshed by openSite on every call, so they only describe the state at the latest
     * click.
     */
    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;


    private void openSite(String path ,String websiteName )
    {
        // getActivity() is dereferenced here, so this needs the fragment to be attached to an
        // activity.
        connectivityManager =(ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check has to
        // come before isConnected().
        if (networkInfo != null && networkInfo.isConnected()) {

            if (!path.equals("")) {
                Intent intent = new Intent(getActivity(), Browsers.class);
                intent.putExtra("webname",websiteName);
                intent.putExtra("postUrl", "https://"+path);
                startActivity(intent);
            }
            else
                Toast.makeText(getActivity(),"No Website Details", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(getActivity(), "Internet is required", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.social, container, false);
        rootView.setBackgroundColor(Color.WHITE);

        // createFromAsset needs this file to exist under the app's assets folder.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-CondLight.ttf");

        // Each cast assumes the matching id in the social layout is a Button; a missing id gives
        // null, and the calls below would then throw.
        tiktokButton = (Button)rootView.findViewById(R.id.tiktok);
        facebookButton = (Button)rootView.findViewById(R.id.facebook);
        linkedinButton = (Button)rootView.findViewById(R.id.linkedin);
        instagramButton = (Button)rootView.findViewById(R.id.instagram);
        pinterestButton = (Button)rootView.findViewById(R.id.pinterest);
        twitterButton = (Button)rootView.findViewById(R.id.twitter);
        whatsappButton = (Button)rootView.findViewById(R.id.whatsapp);
        vkButton = (Button)rootView.findViewById(R.id.vk);
        mixButton = (Button)rootView.findViewById(R.id.mix);

        tiktokButton.setTypeface(typeface);
        facebookButton.setTypeface(typeface);
        linkedinButton.setTypeface(typeface);
        instagramButton.setTypeface(typeface);
        pinterestButton.setTypeface(typeface);
        twitterButton.setTypeface(typeface);
        vkButton.setTypeface(typeface);
        mixButton.setTypeface(typeface);


        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openSite("www.facebook.com" , "Facebook");
            }
        });

        tiktokButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openSite("tiktok.com/trending/?lamg=en" , "Tik Tok");
            }
        });

        linkedinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openSite("www.linkedin.com" , "Linkedin");
            }
        });
        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openSite("www.instagram.com" , "Instagram");
            }
        });
        pinterestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openSite("www.pinterest.com" , "Pinterest");
            }
        });
        twitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openSite("www.twitter.com" , "Twitter");
            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openSite("web.whatsapp.com" , "Whatsapp");
            }
        });
        vkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openSite("m.vk.com" , "VK");
            }
        });
        mixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openSite("www.mix.com" , "Mix");
            }
        });

        return rootView;
    }
}
