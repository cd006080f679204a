/*
 * On each provider-change broadcast, re-reads whether GPS is enabled and pushes ON or OFF into the
 * observer it was built with, then logs it.
 */
package app.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class LocationStateReceiver extends BroadcastReceiver {
  public final Observer<LocationState> states;

  @Override
  public void onReceive(@NotNull Context context, @NotNull Intent intent) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(intent, "intent");
    // Other intent actions are ignored.
    if (Intrinsics.areEqual(intent.getAction(), "android.location.PROVIDERS_CHANGED")) {
      LocationManager locationManager = (LocationManager) context.getSystemService("location");
      // A null LocationManager yields OFF.
      LocationState state = locationManager != null && locationManager.isProviderEnabled("gps") ? LocationState.ON : LocationState.OFF;
      // Every matching broadcast emits, so the same value can repeat, e.g. when another provider
      // toggles while GPS stays on.
      this.states.onNext(state);
      Timber.d("Location state changed to %s", state.name());
    }

  }

  public LocationStateReceiver(@NotNull Observer<LocationState> locationState) {
    super();
    Intrinsics.checkParameterIsNotNull(locationState, "locationState");
    this.states = locationState;
  }
}
