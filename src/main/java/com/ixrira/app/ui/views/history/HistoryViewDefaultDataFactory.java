package com.ixrira.app.ui.views.history;

import app.ui.chart.style.SharedSessionCell;

import l.z2.t.a;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Stateless factory exposed through INSTANCE, so one shared object can serve every caller.
 */
public final class HistoryViewDefaultDataFactory extends l0<SharedSessionCell> implements a<SharedSessionCell> {
    public static final HistoryViewDefaultDataFactory INSTANCE = new HistoryViewDefaultDataFactory();

    public HistoryViewDefaultDataFactory() {
        super(0);
    }

    /**
     * Each call builds a new cell, so callers never share or mutate the same SharedSessionCell.
     */
    @Override
    @e_2
    public final SharedSessionCell invoke() {
        return new SharedSessionCell(null, 1, null);
    }
}
