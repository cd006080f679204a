/*
 * Holds one shared dialog click listener, created in the static initializer, whose onClick ignores
 * the dialog and the pressed button.
 */
package com.ixrira.app.ui.views.profile;

import android.content.DialogInterface;

public final class ProfileViewNoOpDialogListener implements DialogInterface.OnClickListener {
    public static final ProfileViewNoOpDialogListener INSTANCE;

    public ProfileViewNoOpDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }

    static {
        ProfileViewNoOpDialogListener instance = new ProfileViewNoOpDialogListener();
        INSTANCE = instance;
    }
}
