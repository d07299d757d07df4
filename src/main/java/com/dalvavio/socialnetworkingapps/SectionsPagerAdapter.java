package com.dalvavio.socialnetworkingapps;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n;
import androidx.fragment.app.s;

public class SectionsPagerAdapter extends s {
    String title;

    public SectionsPagerAdapter(n fm) {
        super(fm);
    }

    @Override
    public Fragment n(int position) {
        switch (position) {
            case 0:
                return new SocialFragment();
            case 1:
                return new ShareFragment();
            case 2:
                return new DiscussFragment();
            case 3:
                return new PublishFragment();
            default:
                return null;
        }
    }

    @Override
    public int c() {
        return 4;
    }

    @Override
    public CharSequence e(int position) {
        switch (position) {
            case 0:
                title = "Social";
                return title;
            case 1:
                title = "Share";
                return title;
            case 2:
                title = "Discuss";
                return title;
            case 3:
                title = "Publish";
                return title;
            default:
                // Out-of-range positions return the last stored title, or null if none has been
                // stored yet.
                return title;
        }
    }
}
