/*
 * Holds two int constants named as request codes, 234 and 324.
 */
package app.device.settings.device.cell;

public final class RequestCodes {
    public static final int FIRST_REQUEST_CODE = 234;
    public static final int SECOND_REQUEST_CODE = 324;
}
