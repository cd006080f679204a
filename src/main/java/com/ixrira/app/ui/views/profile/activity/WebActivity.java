/*
 * Loads the URL extra into a WebView that uses a WebActivityPageClient built from this activity.
 * Companion.start is how callers pass the URL in.
 */
package com.ixrira.app.ui.views.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrira.app.R;

/**
 * Shows one web page (the URL extra) in a WebView, with a progress bar while it loads.
 */
public final class WebActivity extends AppCompatActivity {
    /**
     * Key shared by Companion.start and onCreate.
     */
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context, String url) {
            context.startActivity(new Intent(context, WebActivity.class).putExtra(EXTRA_URL, url));
        }
    }

    /**
     * Delegates to findViewById on every call, with no caching.
     */
    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        findViewById(R.id.btnBack).setOnClickListener(new WebActivityBackClickListener(this));
        WebView webView = findViewById(R.id.webView);
        // The client is set before loadUrl, so it sees the first page load too.
        webView.setWebViewClient(new WebActivityPageClient(this));
        // The URL is loaded exactly as passed in the extra.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
