/*
 * Drives the web activity's progress bar from WebView page events. When a page starts, the bar's
 * visibility is set to 0 and its progress to 0. When a page finishes, the visibility is set to 8.
 */
package com.ixrira.app.ui.views.profile.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.navigation.AppIds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class WebActivityPageClient extends WebViewClient {
    public final WebActivity activity;

    @Override
    public void onPageFinished(@Nullable WebView view, @Nullable String url) {
        super.onPageFinished(view, url);
        ProgressBar bar = (ProgressBar) this.activity
                ._$_findCachedViewById(AppIds.ViewIds.progressBar);
        // If the cached lookup yields null, this check throws with the name progressBar.
        Intrinsics.checkExpressionValueIsNotNull(bar, "progressBar");
        bar.setVisibility(8);
    }

    @Override
    public void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
        ProgressBar bar = (ProgressBar) this.activity
                ._$_findCachedViewById(AppIds.ViewIds.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(bar, "progressBar");
        bar.setVisibility(0);
        ProgressBar progressBar = (ProgressBar) this.activity
                ._$_findCachedViewById(AppIds.ViewIds.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        // Progress is reset to 0 so a new page does not start from the previous page's value.
        progressBar.setProgress(0);
        // The bar is updated before the WebViewClient default runs, whereas onPageFinished calls
        // super first.
        super.onPageStarted(view, url, favicon);
    }

    public WebActivityPageClient(WebActivity activity) {
        super();
        this.activity = activity;
    }
}
