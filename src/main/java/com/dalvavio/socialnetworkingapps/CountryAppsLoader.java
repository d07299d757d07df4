/*
 * Picks a bundled raw JSON resource by country name and parses it with Gson into a list of
 * SiteItem records. A null name falls back to the India resource. The reader is closed by
 * try-with-resources once parsing ends, and an IOException from reading or closing is rethrown
 * unchecked as Gson's JsonIOException.
 */
package com.dalvavio.socialnetworkingapps;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class CountryAppsLoader {

    public static List<SiteItem> loadCountryApps(Context context, String countryName){

        InputStreamReader inputStreamReader = null;

        if(countryName != null) {
            // Matching uses equals, so it is exact and case-sensitive; "russia" would not select
            // the Russia resource.
            if (countryName.equals("Russia"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.russian));
            else if (countryName.equals("India"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.india));
            else if (countryName.equals("Iran"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.iran));
            else if (countryName.equals("Brazil"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.brazil));
            else if (countryName.equals("Vietnam"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.vietnam));
            else if (countryName.equals("Ukraine"))
                inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.ukraine));
        }
        else
            inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.india));

        Gson gson = new Gson();

        try (InputStreamReader reader = inputStreamReader) {
            // The anonymous TypeToken subclass carries the generic type List<SiteItem> at runtime,
            // so Gson builds SiteItem elements rather than generic maps.
            return gson.fromJson(reader, new TypeToken<List<SiteItem>>(){}.getType());
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
