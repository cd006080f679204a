/*
 * Error handler for the DFU-target scan in startDfu. It logs the missing name and stops the
 * manager's scan. It emits Error(-1, -1, "Scan timeout") only for a TimeoutException, such as the
 * 20 second scan timeout; other errors leave the status stream unchanged. The Object overload
 * bridges the Kotlin Function1 call into the typed method and returns Unit.
 */
package app.dfu;

import android.content.Context;

import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

public final class ScanErrorHandler extends Lambda
implements Function1 {
    public final String targetName;
    public final DfuManager manager;
    public final Context context;

    public ScanErrorHandler(final String targetName, final DfuManager manager, final Context context) {
        super(1);
        this.targetName = targetName;
        this.manager = manager;
        this.context = context;
    }

    public final void invoke(@NotNull final Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Timber.e("Couldn't find DFU target named " + targetName, new Object[0]);
        manager.bluetoothHandler.getScanner().stopScan();
        if (it instanceof TimeoutException) {
            manager.statusSubject.onNext(new UploadState.Error(-1, -1, "Scan timeout"));
        }
    }

    @Override
    public Object invoke(final Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
