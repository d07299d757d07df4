/*
 * Drives DashboardActivity under Robolectric; each test builds a fresh activity through start and
 * checks one part: the toolbar title, the ad banner, the four tabs, the header image, the
 * first-launch preferences or Back. Header checks look at two things at once: the drawable shown
 * now, which is the bg placeholder, and the URL of the pending Glide request, read by
 * headerRequest.
 */
package com.dalvavio.socialnetworkingapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * setup runs create, start and resume, so everything onCreate builds is in place when this
     * returns.
     */
    private DashboardActivity start() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @Test
    public void startShowsTitleAdTabsAndHeaderPlaceholder() {
        DashboardActivity activity = start();

        assertEquals(activity.getString(R.string.app_name),
                ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // The test expects the banner to be the container's first child.
        AdView adView = (AdView) ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildAt(0);
        assertEquals(activity.getString(R.string.admobbannerid), adView.getAdUnitId());
        // Child 0 of the tab layout is the strip holding one view per tab, in tab order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        String[] titles = {"Social", "Share", "Discuss", "Publish"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        ImageView header = (ImageView) activity.findViewById(R.id.img);
        // The placeholder stays while the network load is pending, so the drawable still comes
        // from R.drawable.bg.
        assertEquals(R.drawable.bg, shadowOf(header.getDrawable()).getCreatedFromResId());
        assertTrue(headerRequest(header).contains("photos/147413/"));
    }

    @Test
    public void firstStartOnlyMarksLaunchDoneAndAdSettings() {
        DashboardActivity activity = start();
        // Mode 0 is MODE_PRIVATE; this is the file the activity writes its ad settings to.
        SharedPreferences adSettings = activity.getSharedPreferences("adsetting", 0);
        assertFalse(new PrefManager(activity).isFirstTimeLaunch());
        assertEquals("true", adSettings.getString("ManualLoggedIn", null));
        assertEquals("zero", adSettings.getString("adon", null));

        adSettings.edit().putString("adon", "one").commit();
        // commit writes at once, so the second start reads "one". It must keep it, which shows the
        // default "zero" is written only on the first launch.
        start();
        assertEquals("one", adSettings.getString("adon", null));
    }

    @Test
    public void selectingTabLoadsItsHeader() {
        DashboardActivity activity = start();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        // Idling the main looper runs the queued page-change work before the header is checked;
        // position 2 is the Discuss tab.
        shadowOf(Looper.getMainLooper()).idle();

        ImageView header = (ImageView) activity.findViewById(R.id.img);
        assertTrue(headerRequest(header).contains("photos/1080865/"));
        assertEquals(R.drawable.bg, shadowOf(header.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backOpensExit() {
        DashboardActivity activity = start();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals(Exit.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back only opens Exit on top; the dashboard is not finished, so Back from Exit returns to
        // it.
        assertFalse(activity.isFinishing());
    }

    // Glide keeps the view's current request on it; its description names the model URL.
    private static String headerRequest(ImageView header) {
        return String.valueOf(new DrawableImageViewTarget(header).getRequest());
    }
}
