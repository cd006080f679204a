/*
 * Answers permission and GPS queries directly from the Context and LocationManager, and exposes
 * GPS changes through a PublishSubject that a LocationStateReceiver, registered in the constructor
 * for provider-change broadcasts, feeds.
 */
package app.location;

import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LocationProviderImpl implements LocationProvider {
  public final Context context;
  public final PublishSubject<LocationState> states;

  @Override
  public boolean isPermissionGranted() {
    return this.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0;
  }

  @NotNull
  @Override
  public Observable<LocationState> getStates() {
    // The subject replays nothing, so subscribers see only changes after subscribing; read
    // isGpsEnabled for the current state.
    return this.states;
  }

  @Override
  public boolean isGpsEnabled() {
    LocationManager locationManager = (LocationManager) this.context.getSystemService("location");
    // A missing location service counts as GPS off.
    return locationManager != null && locationManager.isProviderEnabled("gps");
  }

  public LocationProviderImpl(@NotNull Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
    PublishSubject<LocationState> subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<LocationState>()");
    this.states = subject;
    IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
    // Broadcasts feed the subject from construction on.
    this.context.registerReceiver(new LocationStateReceiver(this.states), intentFilter);
  }
}
