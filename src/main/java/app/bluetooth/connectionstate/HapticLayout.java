/*
 * Haptic layouts, each carrying a byte code. Ribbon, code 0, is the only one.
 */
package app.bluetooth.connectionstate;

public enum HapticLayout {
    Ribbon((byte) 0);

    public final byte code;

    HapticLayout(byte code) {
        this.code = code;
    }

    public final byte getCode() {
        return this.code;
    }
}
