/*
 * Offers a single shared DialogInterface click listener, created in the static initializer, that
 * ignores every click and its button index.
 */
package com.ixrira.app.ui.views.profile;

import android.content.DialogInterface;

public final class CoreDeviceStatusViewNoOpDialogListener implements DialogInterface.OnClickListener {
    public static final CoreDeviceStatusViewNoOpDialogListener INSTANCE;

    public CoreDeviceStatusViewNoOpDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }

    static {
        CoreDeviceStatusViewNoOpDialogListener instance = new CoreDeviceStatusViewNoOpDialogListener();
        INSTANCE = instance;
    }
}
