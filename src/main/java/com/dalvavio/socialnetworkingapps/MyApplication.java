/*
 * Keeps one process-wide instance, set in onCreate, and builds a single ImageLoader on first
 * request, so every caller shares its request queue and bitmap cache.
 */
package com.dalvavio.socialnetworkingapps;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application singleton. Its Volley ImageLoader, cached by BitmapLruCache, loads the
 * network images of the apps gallery.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private ImageLoader imageLoader;

    /**
     * Null until the framework has run onCreate, since only onCreate sets the field.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    // Built on first use, so starting the app opens no request queue.
    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
            // Later calls reuse this loader, so all images share one queue and cache.
            imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());
        }
        return imageLoader;
    }
}
