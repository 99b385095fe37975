/*
 * Fills the whole screen with a WebView created in code and points it at the address passed in the
 * intent.
 */
package com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * An in-app web page: loads the "url" extra.
 */
public class MapDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        // With no extra the page stays blank, because loadUrl is never called.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
