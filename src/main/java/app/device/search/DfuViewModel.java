/*
 * Reports whether the injected DfuController has a device selected and exposes that as
 * isDfuActive; the view model keeps no other state and needs a non-null controller.
 */
package app.device.search;

import app.dfu.DfuController;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DfuViewModel extends ViewModel {
    public final DfuController dfuManager;

    public final boolean isDfuActive() {
        return this.dfuManager.isDeviceSelected();
    }

    public DfuViewModel(@NotNull DfuController dfuManager) {
        super();
        Intrinsics.checkParameterIsNotNull(dfuManager, "dfuManager");
        this.dfuManager = dfuManager;
    }
}
