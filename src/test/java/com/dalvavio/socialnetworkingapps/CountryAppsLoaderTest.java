/*
 * Loads the site list for six country names and joins each list's names into one string, so lists
 * can be compared as wholes. Every list must be non-empty and different from the others, and a
 * null country must give the same list as "India".
 */
package com.dalvavio.socialnetworkingapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CountryAppsLoaderTest {

    /**
     * Joins the names with ';' and fails at once on any site whose address does not start with
     * https.
     */
    private static String names(List<SiteItem> sites) {
        StringBuilder names = new StringBuilder();
        for (SiteItem site : sites) {
            assertTrue(site.getSite().startsWith("https://"));
            names.append(site.getName()).append(';');
        }
        return names.toString();
    }

    @Test
    public void eachCountryHasItsOwnSitesAndNullGivesIndia() {
        Context context = RuntimeEnvironment.getApplication();
        Set<String> lists = new HashSet<>();
        for (String country : new String[]{"Russia", "India", "Iran", "Brazil", "Vietnam", "Ukraine"}) {
            String names = names(CountryAppsLoader.loadCountryApps(context, country));
            assertFalse(names.isEmpty());
            // Set.add returns false on a repeat, so two countries with identical name lists fail
            // the test.
            assertTrue(lists.add(names));
        }
        assertEquals(names(CountryAppsLoader.loadCountryApps(context, "India")),
                names(CountryAppsLoader.loadCountryApps(context, null)));
    }
}
