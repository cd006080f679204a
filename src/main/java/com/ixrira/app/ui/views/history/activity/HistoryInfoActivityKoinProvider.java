package com.ixrira.app.ui.views.history.activity;

import android.content.ComponentCallbacks;

import i.n.a.w;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Provider that looks up w on demand. The callbacks, qualifier and parameters are fixed when it is
 * built and reused on every call.
 */
public final class HistoryInfoActivityKoinProvider extends l0 implements a {
    public final ComponentCallbacks callbacks;
    public final q.d.c.l.a qualifier;
    public final a parameters;

    public HistoryInfoActivityKoinProvider(ComponentCallbacks callbacks, q.d.c.l.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Nothing is resolved in the constructor. The lookup runs each time invoke is called, so the
     * container must be ready by then, not when the provider is created.
     */
    @Override
    @e_2
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        q.d.c.l.a qualifier = this.qualifier;
        a parameters = this.parameters;
        // Resolves the instance from the dependency container
        return q.d.a.d.a.a.e(componentCallbacks).y().t(j1.d(w.class), qualifier, parameters);
    }
}
