/*
 * Holds the exception raised when connecting to a haptic device fails, with a message naming the
 * device and its MAC address.
 */
package app.ble.protocol;

import app.device.readiness.HapticDeviceController;
import org.jetbrains.annotations.NotNull;

public final class ConnectionErrors {
    public static final class ConnectFailedException extends Exception {
        public ConnectFailedException(@NotNull HapticDeviceController device) {
            // messageFor is static because no instance method can run before the super constructor
            // call.
            super(messageFor(device));
        }

        @NotNull
        private static String messageFor(HapticDeviceController device) {
            return "Failed to connect to " + device.getDeviceName() +
                    " (" + device.getDevice().getMacAddress() + ")";
        }
    }
}
