/*
 * Provides one shared dialog click listener, built once in the static initializer, whose onClick
 * does nothing whichever button is pressed.
 */
package com.ixrira.app.ui.views.profile;

import android.content.DialogInterface;

public final class CoreDeviceStatusViewNoOpClickListener implements DialogInterface.OnClickListener {
    public static final CoreDeviceStatusViewNoOpClickListener INSTANCE;

    public CoreDeviceStatusViewNoOpClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }

    static {
        CoreDeviceStatusViewNoOpClickListener instance = new CoreDeviceStatusViewNoOpClickListener();
        INSTANCE = instance;
    }
}
