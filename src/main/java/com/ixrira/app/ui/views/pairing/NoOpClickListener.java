/*
 * A dialog click listener that does nothing, shared as a single instance; the logout dialog's
 * negative button uses it, so tapping only dismisses.
 */
package com.ixrira.app.ui.views.pairing;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener noOpListener = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
