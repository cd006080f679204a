/*
 * Like ZeroConstantsA, holds one shared static instance and one int constant.
 */
package app.device.readiness;

public final class ZeroConstantsB {

    public static final int VALUE = 0x00;
    public static final ZeroConstantsB INSTANCE;

    static {
        INSTANCE = new ZeroConstantsB();
    }
}
