/*
 * Turns a HapticDeviceController into the LiveData that reports whether the controller is
 * connected.
 */
package com.ixrira.app.ui.views.profile;

import androidx.lifecycle.LiveData;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.device.readiness.HapticDeviceController;

import org.jetbrains.annotations.NotNull;

public final class CoreDeviceStatusViewConnectedMapper<I, O> implements Function {
    // Falls back to a constant false value when there is no controller
    @Override
    @NotNull
    public final LiveData apply(Object it) {
        HapticDeviceController controller = (HapticDeviceController) it;
        LiveData live;
        // A null controller and a controller whose stream is null both fall through to the
        // fallback below.
        if (it != null) {
            live = controller.getConnectedStateLive();
            if (live != null) {
                return live;
            }
        }

        // A new instance is built on each fallback call, so observers never see it change.
        live = new MutableLiveData(false);
        return live;
    }
}
