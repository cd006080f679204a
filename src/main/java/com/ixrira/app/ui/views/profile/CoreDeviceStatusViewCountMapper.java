/*
 * Turns a HapticDeviceController into the LiveData that carries its battery level.
 */
package com.ixrira.app.ui.views.profile;

import androidx.lifecycle.LiveData;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.device.readiness.HapticDeviceController;

import org.jetbrains.annotations.NotNull;

public final class CoreDeviceStatusViewCountMapper<I, O> implements Function {
    // Falls back to a constant zero value when there is no controller
    @Override
    @NotNull
    public final LiveData apply(Object it) {
        HapticDeviceController controller = (HapticDeviceController) it;
        LiveData live;
        // A null controller and a controller whose stream is null both reach the fallback below.
        if (it != null) {
            live = controller.getBatteryLevelLive();
            if (live != null) {
                return live;
            }
        }

        // A new instance holding 0 is created on every fallback call and never changes.
        live = new MutableLiveData(0);
        return live;
    }
}
