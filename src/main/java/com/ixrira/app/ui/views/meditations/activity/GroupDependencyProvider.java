package com.ixrira.app.ui.views.meditations.activity;

import android.content.ComponentCallbacks;

import app.di.SessionManager;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Same shape as ShareDependencyProvider but keyed by SessionManager. The lookup runs on each
 * invoke, not at construction.
 */
public final class GroupDependencyProvider extends l0 implements a {
    public final ComponentCallbacks callbacks;
    public final q.d.c.l.a qualifier;
    public final a parameters;

    public GroupDependencyProvider(ComponentCallbacks componentCallbacks, q.d.c.l.a qualifier, a parameters) {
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
        // Callbacks, qualifier and parameters are passed exactly as captured in the constructor.
        return q.d.a.d.a.a.e(componentCallbacks).y().t(j1.d(SessionManager.class), qualifier, parameters);
    }
}
