/*
 * Static helpers for menus: one reads a boolean flag from a private shared-preferences file, the
 * other recolors a menu item's icon.
 */
package com.dalvavio.socialnetworkingapps;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

public class MenuUtils {

    /**
     * Reads from the "androidhive" preferences file in private mode. A key that was never
     * written reads as false.
     */
    public static boolean readBooleanPref(Context context, String key){
        SharedPreferences sharedPreferences = context
                .getSharedPreferences("androidhive", Context.MODE_PRIVATE);
        return  sharedPreferences.getBoolean(key, false);
    }

    public static void tintMenuIcon(Context context, MenuItem item, int color) {
        final Drawable icon = item.getIcon();
        // Menu items without an icon are left untouched.
        if (icon != null) {
            // mutate() gives this icon its own drawable state, so the color filter does not also
            // tint other drawables that share the same resource.
            icon.mutate();
            // The color argument is a color resource id resolved through ContextCompat; SRC_ATOP
            // paints that color only where the icon is opaque, keeping its shape.
            icon.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP);
        }
    }
}
