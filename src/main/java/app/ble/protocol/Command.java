package app.ble.protocol;

import l.p2.q_2;
import org.jetbrains.annotations.NotNull;

/**
 * Each constant wraps a byte sequence from BleCommands.
 */
public enum Command {
    START_SESSION(BleCommands.companion.getCmd0()),
    STOP_SESSION(BleCommands.companion.getCmd1()),
    START_ECG_STREAM(BleCommands.companion.getCmd9()),
    STOP_ECG_STREAM(BleCommands.companion.getCmd16()),
    TRIGGER_MOTOR_ACTIONS(BleCommands.companion.getCmd6()),
    TRIGGER_LIGHTS(BleCommands.companion.getCmd8()),
    RESET_TIME(BleCommands.companion.getCmd48()),
    ENABLE_DFU(BleCommands.companion.getCmd22()),
    REQUEST_LOGS(BleCommands.companion.getCmd32()),
    IS_HAPTICS_RUNNING(BleCommands.companion.getCmd49());

    public final byte checksum;
    @NotNull
    public final byte[] commandBytes;

    private Command(byte[] commandBytes) {
        this.commandBytes = commandBytes;
        // The checksum is computed once, when the enum loads, from the same array stored above.
        this.checksum = q_2.cb(commandBytes);
    }

    @NotNull
    public final byte[] getCommandBytes() {
        return this.commandBytes;
    }

    public final byte getChecksum() {
        return this.checksum;
    }
}
