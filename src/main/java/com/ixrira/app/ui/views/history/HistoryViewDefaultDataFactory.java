/*
 * Zero-argument Kotlin function object whose shared INSTANCE builds a new SharedSessionCell,
 * passing null to its constructor, on every invoke call.
 */
package com.ixrira.app.ui.views.history;

import app.ui.chart.style.SharedSessionCell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HistoryViewDefaultDataFactory extends Lambda<SharedSessionCell> implements Function0<SharedSessionCell> {
    public static final HistoryViewDefaultDataFactory INSTANCE = new HistoryViewDefaultDataFactory();

    public HistoryViewDefaultDataFactory() {
        // The arity 0 given to Lambda matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    @NotNull
    public final SharedSessionCell invoke() {
        return new SharedSessionCell(null);
    }
}
