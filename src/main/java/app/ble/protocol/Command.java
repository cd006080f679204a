/*
 * Enumerates the device commands, each tied to a byte array read from BleCommands when the enum
 * loads, and keeps that array's first byte as the command's checksum.
 */
package app.ble.protocol;

import kotlin.collections.ArraysKt;
import org.jetbrains.annotations.NotNull;

public enum Command {
    START_SESSION(BleCommands.Companion.getCmd0()),
    STOP_SESSION(BleCommands.Companion.getCmd1()),
    START_ECG_STREAM(BleCommands.Companion.getCmd9()),
    STOP_ECG_STREAM(BleCommands.Companion.getCmd16()),
    TRIGGER_MOTOR_ACTIONS(BleCommands.Companion.getCmd6()),
    TRIGGER_LIGHTS(BleCommands.Companion.getCmd8()),
    RESET_TIME(BleCommands.Companion.getCmd48()),
    ENABLE_DFU(BleCommands.Companion.getCmd22()),
    REQUEST_LOGS(BleCommands.Companion.getCmd32()),
    IS_HAPTICS_RUNNING(BleCommands.Companion.getCmd49());

    public final byte checksum;
    @NotNull
    public final byte[] commandBytes;

    private Command(byte[] commandBytes) {
        this.commandBytes = commandBytes;
        // The checksum is the first byte of the command array, so an empty array would make
        // Kotlin's first() throw while the enum initialises.
        this.checksum = ArraysKt.first(commandBytes);
    }

    @NotNull
    public final byte[] getCommandBytes() {
        return this.commandBytes;
    }

    public final byte getChecksum() {
        return this.checksum;
    }
}
