package com.ixrira.app.ui.views.profile;

import androidx.lifecycle.LiveData;

import f.d.a.d.a;
import f.u.h0;

import app.device.readiness.HapticDeviceController;

import q.c.a.e_2;

public final class CoreDeviceStatusViewConnectedMapper<I, O> implements a {
    // Falls back to a constant false value when there is no controller
    @Override
    @e_2
    public final LiveData e(Object it) {
        // Casting null is allowed, so this line cannot fail on null input. Any object that is not
        // a controller throws ClassCastException.
        HapticDeviceController controller = (HapticDeviceController) it;
        LiveData live;
        if (it != null) {
            live = controller.getConnectedStateLive();
            if (live != null) {
                return live;
            }
        }

        live = new h0(false);
        return live;
    }
}
