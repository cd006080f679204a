/*
 * Holds one shared instance, created in the static initializer, and an int constant.
 */
package app.device.readiness;

public final class ZeroConstantsA {

    public static final ZeroConstantsA INSTANCE;
    public static final int VALUE = 0x00;

    static {
        INSTANCE = new ZeroConstantsA();
    }
}
