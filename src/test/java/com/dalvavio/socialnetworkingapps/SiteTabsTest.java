/*
 * For each test, starts the dashboard afresh, moves the pager to one tab and finds that tab's
 * fragment by the tag FragmentPagerAdapter gives it. It then clicks one site button and reads the
 * intent the click started. Online, that intent must open Browsers with the site's name and URL as
 * extras; offline, a toast must show and nothing must start.
 */
package com.dalvavio.socialnetworkingapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each tab's fragment inside the dashboard's pager: a button opens its site in Browsers.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteTabsTest {
    private DashboardActivity activity;

    private View openTab(int position) {
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position);
        // Idling runs whatever the page change posted to the main thread before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page's fragment "android:switcher:" followed by the pager
        // id, a colon and the position; the lookup relies on that tag.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    /**
     * position picks the tab and buttonId the button in it; name and url are the expected
     * "webname" and "postUrl" extras.
     */
    private void assertButtonOpens(int position, int buttonId, String name, String url) {
        openTab(position).findViewById(buttonId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Browsers.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("webname"));
        assertEquals(url, intent.getStringExtra("postUrl"));
    }

    @Test
    public void socialButtonOpensSite() {
        assertButtonOpens(0, R.id.tiktok, "Tik Tok", "https://tiktok.com/trending/?lamg=en");
    }

    @Test
    public void shareButtonOpensSite() {
        assertButtonOpens(1, R.id.vimeo, "Vimeo", "https://www.vimeo.com");
    }

    @Test
    public void discussButtonOpensSite() {
        assertButtonOpens(2, R.id.reddit, "Reddit", "https://m.reddit.com");
    }

    @Test
    public void publishButtonOpensSite() {
        assertButtonOpens(3, R.id.tumblr, "Tumblr", "https://www.tumblr.com/login");
    }

    @Test
    public void offlineClickShowsToastAndOpensNothing() {
        View tab = openTab(0);
        // Clearing the active network after the tab is shown means only the click sees the device
        // offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        tab.findViewById(R.id.facebook).performClick();

        assertEquals("Internet is required", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
