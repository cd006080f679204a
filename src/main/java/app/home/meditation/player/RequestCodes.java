/*
 * Three consecutive integer request codes, 101, 102 and 103, each derived from the previous one.
 */
package app.home.meditation.player;

public final class RequestCodes {
    public static final int REQUEST_CODE_ONE = 101;
    public static final int REQUEST_CODE_TWO = 1+REQUEST_CODE_ONE;
    public static final int REQUEST_CODE_THREE = 1+REQUEST_CODE_TWO;
}
