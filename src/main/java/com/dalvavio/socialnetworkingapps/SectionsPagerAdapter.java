/*
 * Supplies the dashboard pager with four section fragments and their tab titles, both chosen by
 * position 0 to 3.
 */
package com.dalvavio.socialnetworkingapps;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SectionsPagerAdapter extends FragmentPagerAdapter {
    String title;

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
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
    public int getCount() {
        // Must match the cases handled in getItem and getPageTitle, which cover positions 0 to 3.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each case stores its title in the field before returning it; for an index outside 0 to
        // 3, the method returns the title stored by the previous call, or null before any call.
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
                return title;
        }
    }
}
