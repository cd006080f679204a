package app.dfu;

import android.content.Context;

import java.util.concurrent.TimeoutException;

import l.h2;
import l.z2.t.l_2;
import l.z2.u.Intrinsics;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Error handler for the DFU-target scan in startDfu.
 */
public final class ScanErrorHandler extends l0
implements l_2 {
    public final String targetName;
    public final DfuManager manager;
    public final Context context;

    public ScanErrorHandler(final String targetName, final DfuManager manager, final Context context) {
        super(1);
        this.targetName = targetName;
        this.manager = manager;
        this.context = context;
    }

    public final void invoke(@e_2 final Throwable it) {
        Intrinsics.q(it, "it");
        t.a.b.e("Couldn't find DFU target named " + targetName, new Object[0]);
        // Scanning is stopped on any error.
        manager.bluetoothHandler.getScanner().stopScan();
        // Only a timeout emits an Error status; other failures are only logged.
        if (it instanceof TimeoutException) {
            manager.statusSubject.o(new UploadState.Error(-1, -1, "Scan timeout"));
        }
    }

    @Override
    public Object invoke(final Object o) {
        // Casts the argument; a non-Throwable throws ClassCastException.
        invoke((Throwable) o);
        return h2.a;
    }
}
