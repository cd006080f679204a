package app.location;

import j.b.Observable;

import q.c.a.NotNull;

public interface LocationProvider {
  boolean isPermissionGranted();

  @NotNull
  Observable<LocationState> getStates();

  boolean isGpsEnabled();
}
