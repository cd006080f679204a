/*
 * Observes a loading flag and shows both the shadow overlay and the progress bar while it is true,
 * hiding both when it is false, so the two always change together.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.shared.base.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityObserver<T> implements Observer<Boolean> {
    public final ShareToGroupActivity activity;

    public ProgressVisibilityObserver(ShareToGroupActivity shareToGroupActivity) {
        this.activity = shareToGroupActivity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        View shadowProgress = this.activity.findCachedViewById(R.id.shadowProgress);
        Intrinsics.checkExpressionValueIsNotNull(shadowProgress, "shadowProgress");
        // A null flag throws here, after the shadow view is found but before either visibility
        // changes.
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        // 0 is View.VISIBLE and 8 is View.GONE, which also removes the view from layout.
        shadowProgress.setVisibility(bool.booleanValue() ? 0 : 8);
        ProgressBar progressBar = (ProgressBar) this.activity.findCachedViewById(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress");
        progressBar.setVisibility(bool.booleanValue() ? 0 : 8);
    }
}
