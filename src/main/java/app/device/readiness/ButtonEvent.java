/*
 * Two button events, one for a press and one for a release.
 */
package app.device.readiness;

public enum ButtonEvent {

    BUTTONS_PRESSED,

    BUTTONS_RELEASED

}
