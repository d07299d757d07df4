/*
 * Checks the apps gallery, OurApps. Before each test it builds the activity, then measures and
 * lays out the RecyclerView at 1080 by 1920 pixels so that view holders exist for the first
 * positions. Tests read those holders to compare each cell's name and image URL with AppsLoader's
 * list and click an image to see the intent it starts. One test also clicks the toolbar's up
 * arrow, which must lead to the dashboard.
 */
package com.dalvavio.socialnetworkingapps.appgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.dalvavio.socialnetworkingapps.DashboardActivity;
import com.dalvavio.socialnetworkingapps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OurAppsTest {
    private OurApps activity;
    private RecyclerView grid;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(OurApps.class).setup().get();
        grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // A fixed measure and layout make the grid bind holders for the positions that fit, which
        // the tests then read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Idles the main looper so work posted during layout has run before any test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works only for a position that is laid out; for any other position the holder lookup gives
     * null.
     */
    private NetworkImageView image(int position) {
        return (NetworkImageView) grid.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.imageView);
    }

    // The URL that the image view asked its ImageLoader for, if any.
    private String requestedUrl(int position) throws ReflectiveOperationException {
        // NetworkImageView has no getter for its URL, so its private mUrl field is read by
        // reflection; null means no URL was set.
        Field url = NetworkImageView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(image(position));
    }

    @Test
    public void titleAndUpArrowLeadToDashboard() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("Our Apps Gallery", toolbar.getTitle());
        // Clicks every ImageButton child of the toolbar, which is how the navigation up arrow
        // appears.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridShowsEachEntryAndOpensItsSite() throws ReflectiveOperationException {
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<AppItem> apps = AppsLoader.loadApps(activity);
        assertEquals(apps.size(), grid.getAdapter().getItemCount());
        for (int i = 0; i < apps.size(); i++) {
            assertEquals(apps.get(i).getName(), ((TextView) grid.findViewHolderForAdapterPosition(i)
                    .itemView.findViewById(R.id.name)).getText().toString());
        }
        // Entry 1 is used because entry 0 has an empty image, which the last test covers.
        assertEquals(apps.get(1).getImage(), requestedUrl(1));

        image(1).performClick();
        // Read from the application's shadow, where the test expects the click's ACTION_VIEW
        // intent to arrive.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(apps.get(1).getSite()), intent.getData());
    }

    @Test
    public void emptyImageKeepsPlaceholderWithoutRequest() throws ReflectiveOperationException {
        // Entry 0's image is the empty string, the case in which the cell keeps its placeholder.
        assertEquals("", AppsLoader.loadApps(activity).get(0).getImage());
        assertNull(requestedUrl(0));
        // With no URL given to the view, no request runs, and the app_icon drawable stays shown.
        assertEquals(R.drawable.app_icon, shadowOf(image(0).getDrawable()).getCreatedFromResId());
    }
}
