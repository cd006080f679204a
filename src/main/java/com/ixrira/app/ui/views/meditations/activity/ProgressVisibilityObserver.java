package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;
import android.widget.ProgressBar;

import f.u.i0;

import app.shared.base.R;

import l.z2.u.j0;

/**
 * Keeps the progress shadow and the spinner in step. Both become VISIBLE (0) for true and GONE (8)
 * for false.
 */
public final class ProgressVisibilityObserver<T> implements i0<Boolean> {
    public final ShareToGroupActivity activity;

    public ProgressVisibilityObserver(ShareToGroupActivity shareToGroupActivity) {
        this.activity = shareToGroupActivity;
    }

    @Override
    public final void a(Boolean bool) {
        View shadowProgress = this.activity.findCachedViewById(R.id.shadowProgress);
        j0.h(shadowProgress, "shadowProgress");
        j0.h(bool, "it");
        shadowProgress.setVisibility(bool.booleanValue() ? 0 : 8);
        ProgressBar progressBar = (ProgressBar) this.activity.findCachedViewById(R.id.progress);
        j0.h(progressBar, "progress");
        progressBar.setVisibility(bool.booleanValue() ? 0 : 8);
    }
}
