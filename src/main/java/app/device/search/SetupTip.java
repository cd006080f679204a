/*
 * Three setup tips, each mapped to a text resource and an icon resource.
 */
package app.device.search;

public enum SetupTip {
    PLACE_IN_CHARGING_BASE,
    BATTERY_LEFT,
    COMPLETE_SETUP;

}
