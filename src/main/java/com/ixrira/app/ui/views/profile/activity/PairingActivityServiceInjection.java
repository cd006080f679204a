package com.ixrira.app.ui.views.profile.activity;

import android.content.ComponentCallbacks;

import app.device.readiness.DeviceStateController;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Holds what is needed to fetch a DeviceStateController. The constructor only stores its three
 * arguments, and nothing is fetched until invoke runs.
 */
public final class PairingActivityServiceInjection extends l0 implements a {
    public final ComponentCallbacks callbacks;
    public final q.d.c.l.a qualifier;
    public final a parameters;

    public PairingActivityServiceInjection(ComponentCallbacks callbacks, q.d.c.l.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @e_2
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        q.d.c.l.a qualifier = this.qualifier;
        a parameters = this.parameters;
        // No result is kept here, so every call repeats the lookup.
        return q.d.a.d.a.a.e(callbacks).y().t(j1.d(DeviceStateController.class), qualifier,
                parameters);
    }
}
