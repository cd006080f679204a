/*
 * Rx consumer that calls enableDfu on each device it receives; startDfu uses the shared instance
 * after connecting.
 */
package app.dfu;

import app.device.readiness.HapticDeviceController;

import io.reactivex.functions.Consumer;

public final class EnableDfuAction<T> implements Consumer<HapticDeviceController> {
    public static final EnableDfuAction INSTANCE = new EnableDfuAction<>();

    @Override
    public final void accept(final HapticDeviceController t) {
        t.enableDfu();
    }
}
