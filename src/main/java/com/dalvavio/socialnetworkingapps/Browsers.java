/*
 * Builds a WebView screen under a toolbar in onCreate, taking both its title and its page from
 * extras of the intent that started it.
 */
package com.dalvavio.socialnetworkingapps;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * In-app browser: shows the page at the "postUrl" extra, titled with the "webname" extra.
 */
public class Browsers extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browsers);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Must come after setSupportActionBar so that the title lands on this screen's toolbar.
        getSupportActionBar().setTitle(getIntent().getStringExtra("webname"));
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps every link that the page follows inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        // Loaded last, after JavaScript and the client are set, so the first page already runs
        // scripts and keeps its links here.
        webView.loadUrl(getIntent().getStringExtra("postUrl"));
    }
}
