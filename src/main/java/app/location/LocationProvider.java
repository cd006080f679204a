/*
 * Checks location permission and GPS status, and streams GPS on/off changes.
 */
package app.location;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface LocationProvider {
  boolean isPermissionGranted();

  @NotNull
  Observable<LocationState> getStates();

  boolean isGpsEnabled();
}
