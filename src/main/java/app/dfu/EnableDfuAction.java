package app.dfu;

import app.device.readiness.HapticDeviceController;

import j.b.x0.Consumer;

/**
 * Used in startDfu to switch a newly connected device into DFU mode.
 */
public final class EnableDfuAction<T> implements Consumer<HapticDeviceController> {
    public static final EnableDfuAction INSTANCE = new EnableDfuAction<>();

    @Override
    public final void e(final HapticDeviceController t) {
        t.enableDfu();
    }
}
