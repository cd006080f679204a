/*
 * Gives a device's name and UUID, both declared non-null.
 */
package app.bluetooth.connectionstate;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public interface DeviceIdentity {
    @NotNull
    String getName();

    @NotNull
    UUID getUuid();
}
