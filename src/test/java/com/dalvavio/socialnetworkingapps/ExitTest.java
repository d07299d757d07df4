/*
 * Clicks each Exit button under Robolectric: "Exit" must finish the activity, and "Our Apps" must
 * start OurApps.
 */
package com.dalvavio.socialnetworkingapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalvavio.socialnetworkingapps.appgallery.OurApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void exitButtonFinishesTheApp() {
        Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
        exit.findViewById(R.id.exit_app).performClick();
        // finishAffinity marks this activity as finishing too, and that flag is what is checked
        // here.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void ourAppsButtonOpensGallery() {
        Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
        exit.findViewById(R.id.our_apps).performClick();
        assertEquals(OurApps.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
    }
}
