/*
 * GPS status pushed by LocationStateReceiver: ON if enabled, else OFF.
 */
package app.location;

public enum LocationState {
   OFF,
   ON
}
