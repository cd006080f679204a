package com.ixrira.app.ui.views.meditations.activity;

import android.content.ComponentCallbacks;

import app.auth.DeepLinkManager;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Holds what the DeepLinkManager lookup needs, so the lookup runs on invoke rather than when this
 * provider is built.
 */
public final class ShareDependencyProvider extends l0 implements a {
    public final ComponentCallbacks callbacks;
    public final q.d.c.l.a qualifier;
    public final a parameters;

    public ShareDependencyProvider(ComponentCallbacks componentCallbacks, q.d.c.l.a qualifier, a parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @e_2
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        q.d.c.l.a qualifier = this.qualifier;
        a parameters = this.parameters;
        // Qualifier and parameters pass through unchanged, and nothing is cached between invoke
        // calls.
        return q.d.a.d.a.a.e(componentCallbacks).y().t(j1.d(DeepLinkManager.class), qualifier, parameters);
    }
}
