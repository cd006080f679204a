/*
 * Opens one session result in its own screen. show puts the event id and preview flag in the
 * intent. onCreate turns them into MeditationResultViewArgs for the result nav graph's start
 * destination. The close button is wired on every create, but the nav host is added only on the
 * first.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.home.meditation.player.MeditationResultViewArgs;

import com.ixrira.app.R;

/**
 * Shows one session result (MeditationResultView, through the result nav graph) over a close
 * button.
 */
public final class MeditationResultPopoverActivity extends AppCompatActivity {

    public static final String EXTRA_EVENT_ID = "meditation_event_id";
    public static final String EXTRA_IS_PREVIEW_USER = "is_preview_user";

    public static final void show(Context context, String meditationEventId, boolean isPreviewUser) {
        context.startActivity(new Intent(context, MeditationResultPopoverActivity.class)
                .putExtra(EXTRA_EVENT_ID, meditationEventId)
                .putExtra(EXTRA_IS_PREVIEW_USER, isPreviewUser));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation_result_popover);
        findViewById(R.id.btnClose).setOnClickListener(new MeditationResultPopoverActivity$CloseClickListener(this));
        // On recreation the restored host is kept, so only one result view exists.
        if (savedInstanceState == null) {
            // The second argument is always false here, and the preview flag defaults to false
            // when the extra is missing.
            MeditationResultViewArgs args = new MeditationResultViewArgs(getIntent().getStringExtra(EXTRA_EVENT_ID), false,
                    getIntent().getBooleanExtra(EXTRA_IS_PREVIEW_USER, false));
            // The args become the start destination's bundle, from which MeditationResultView
            // reads its event id.
            NavHostFragment host = NavHostFragment.create(R.xml.nav_result, args.toBundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.resultNavHost, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }
}
