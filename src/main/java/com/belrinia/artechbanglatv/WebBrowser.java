package com.belrinia.artechbanglatv;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a channel's website. Home sets both static fields before starting it.
 */
public class WebBrowser extends AppCompatActivity {
    /**
     * Both are read once in onCreate; changing them later leaves an open page as it is.
     */
    public static String WEBSITE_LINK;
    public static String WEBSITE_TITLE;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);
        setTitle(WEBSITE_TITLE);
        webView = findViewById(R.id.webView);
        // The channel sites need JavaScript; the WebViewClient keeps their links in this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(WEBSITE_LINK);
    }
}
