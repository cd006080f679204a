package com.ixrira.app.ui.views.profile;

import androidx.lifecycle.LiveData;

import f.d.a.d.a;
import f.u.h0;

import app.device.readiness.HapticDeviceController;

import q.c.a.e_2;

public final class CoreDeviceStatusViewCountMapper<I, O> implements a {
    // Falls back to a constant zero value when there is no controller
    @Override
    @e_2
    public final LiveData e(Object it) {
        // Casting null is allowed, so a null input reaches the fallback. Any object that is not a
        // controller throws ClassCastException.
        HapticDeviceController controller = (HapticDeviceController) it;
        LiveData live;
        if (it != null) {
            live = controller.getBatteryLevelLive();
            if (live != null) {
                return live;
            }
        }

        // Observers cannot tell this fallback zero from a real reading of zero.
        live = new h0(0);
        return live;
    }
}
