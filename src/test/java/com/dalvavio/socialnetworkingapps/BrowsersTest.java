/*
 * Starts Browsers with both extras through Robolectric. It then checks the toolbar title, the URL
 * last given to the WebView, and that the installed client does not take over a followed link.
 */
package com.dalvavio.socialnetworkingapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowsersTest {

    @Test
    public void showsPostUrlTitledWithWebnameAndKeepsLinksInside() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Browsers.class)
                .putExtra("webname", "Quora").putExtra("postUrl", "https://www.quora.com");
        Browsers browsers = Robolectric.buildActivity(Browsers.class, intent).setup().get();

        assertEquals("Quora", browsers.getSupportActionBar().getTitle());
        WebView webView = (WebView) browsers.findViewById(R.id.webview);
        assertEquals("https://www.quora.com", shadowOf(webView).getLastLoadedUrl());
        // A false result from shouldOverrideUrlLoading means the WebView loads the link itself, so
        // it stays inside the app.
        assertFalse(shadowOf(webView).getWebViewClient()
                .shouldOverrideUrlLoading(webView, "https://www.quora.com/topic"));
    }
}
