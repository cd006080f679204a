package app.device.search;

import app.dfu.DfuController;

import f.u.ViewModel;

import l.z2.u.Intrinsics;

import q.c.a.NotNull;

/**
 * Asks the controller on every call instead of caching its state.
 */
public final class DfuViewModel extends ViewModel {
    public final DfuController dfuManager;

    public final boolean isDfuActive() {
        return this.dfuManager.isActive();
    }

    public DfuViewModel(@NotNull DfuController dfuManager) {
        Intrinsics.q(dfuManager, "dfuManager");
        super();
        this.dfuManager = dfuManager;
    }
}
