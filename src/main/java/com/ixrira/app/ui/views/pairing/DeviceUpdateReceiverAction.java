package com.ixrira.app.ui.views.pairing;

import f.a.c;

import l.h2;
import l.z2.t.l_2;
import l.z2.u.j0;
import l.z2.u.l0;

import q.c.a.e_2;

public final class DeviceUpdateReceiverAction extends l0 implements l_2 {
    /**
     * One shared instance. The class holds no fields, so every caller can reuse it.
     */
    public static final DeviceUpdateReceiverAction INSTANCE = new DeviceUpdateReceiverAction();

    public DeviceUpdateReceiverAction() {
        super(1);
    }

    // The callback body does nothing beyond the parameter check.
    public final void accept(@e_2 c $receiver) {
        j0.q($receiver, "$receiver");
    }

    @Override
    public Object invoke(Object receiver) {
        // An argument of any other type fails this cast with ClassCastException before accept
        // runs.
        accept((c) receiver);
        return h2.a;
    }
}
