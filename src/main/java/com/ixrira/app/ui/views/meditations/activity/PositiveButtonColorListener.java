package com.ixrira.app.ui.views.meditations.activity;

import android.content.DialogInterface;

import com.ixrira.app.R;

import f.c.b.d;

public final class PositiveButtonColorListener implements DialogInterface.OnShowListener {
    public final d dialog;
    public final ShareToGroupActivity activity;

    public PositiveButtonColorListener(d dialog, ShareToGroupActivity shareToGroupActivity) {
        this.dialog = dialog;
        this.activity = shareToGroupActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Set in onShow, once the dialog is displayed. -1 is the value of
        // DialogInterface.BUTTON_POSITIVE.
        this.dialog.f(-1).setTextColor(this.activity.getColor(R.color.coreGreen));
    }
}
