/*
 * Parses the bundled ourapps raw JSON resource into a list of AppItem with Gson. A TypeToken keeps
 * the element type, the reader closes after parsing, and an IOException is rethrown unchecked as
 * JsonIOException.
 */
package com.dalvavio.socialnetworkingapps.appgallery;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.dalvavio.socialnetworkingapps.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class AppsLoader {

    public static List<AppItem> loadApps(Context context) {

        InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().openRawResource(R.raw.ourapps));

        Gson gson = new Gson();

        try (InputStreamReader reader = inputStreamReader) {
            return gson.fromJson(reader, new TypeToken<List<AppItem>>() {
            }.getType());
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
