/*
 * Checks BitmapLruCache with real Robolectric bitmaps. Entries are weighed in kilobytes against
 * the budget given to the constructor, and a put past that budget evicts the entry used least
 * recently.
 */
package com.dalvavio.socialnetworkingapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapLruCacheTest {

    @Test
    public void sizesInKilobytesAndEvictsLeastRecentlyUsed() {
        // 64 x 64 ARGB pixels are 16384 bytes: 16 KB each, so a 40 KB budget holds two.
        BitmapLruCache cache = new BitmapLruCache(40);
        Bitmap first = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Bitmap third = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        cache.putBitmap("first", first);
        cache.putBitmap("second", second);
        assertEquals(32, cache.size());

        // Reading "first" makes it the most recent entry, so the next put evicts "second" instead.
        assertSame(first, cache.getBitmap("first"));
        cache.putBitmap("third", third);

        assertNull(cache.getBitmap("second"));
        assertSame(first, cache.getBitmap("first"));
        assertSame(third, cache.getBitmap("third"));
        // The third put would reach 48 KB, over the 40 KB budget, so one 16 KB entry leaves and
        // the total drops back to 32.
        assertEquals(32, cache.size());
    }
}
