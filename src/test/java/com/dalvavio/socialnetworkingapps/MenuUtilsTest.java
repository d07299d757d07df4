/*
 * Checks two MenuUtils helpers against the test application. readBooleanPref must read a flag from
 * the "androidhive" preferences file and give false for a missing key. tintMenuIcon must put a
 * SRC_ATOP filter of the given color on the item's icon.
 */
package com.dalvavio.socialnetworkingapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MenuUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readBooleanPrefReadsStoredFlagAndFalseWhenMissing() {
        // commit writes synchronously, so the reads below see the flag; mode 0 is MODE_PRIVATE.
        context.getSharedPreferences("androidhive", 0).edit().putBoolean("stored", true).commit();
        assertTrue(MenuUtils.readBooleanPref(context, "stored"));
        assertFalse(MenuUtils.readBooleanPref(context, "missing"));
    }

    @Test
    public void tintMenuIconFiltersIconAndSkipsItemWithout() {
        RoboMenuItem item = new RoboMenuItem();
        // The item has no icon yet, so this call must return without throwing.
        MenuUtils.tintMenuIcon(context, item, R.color.colorAccent);

        Drawable icon = ContextCompat.getDrawable(context, R.drawable.app_icon);
        item.setIcon(icon);
        MenuUtils.tintMenuIcon(context, item, R.color.colorAccent);
        // The check relies on two filters with the same color and mode comparing equal.
        assertEquals(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorAccent),
                PorterDuff.Mode.SRC_ATOP), ((BitmapDrawable) item.getIcon()).getPaint().getColorFilter());
    }
}
