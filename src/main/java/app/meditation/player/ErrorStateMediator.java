/*
 * Combines five LiveData inputs into one ReadinessError, or null when no error should show. Every
 * source observer calls reevaluate, which reruns computeError on the current value of all five
 * sources rather than the value just delivered, so the result does not depend on which source
 * fired. The checks run in a fixed priority: no load failure and no device problem, then load
 * failure, then a subscription-gated meditation, then a preview user, and last the readiness
 * status. Each result is published with postValue, so it reaches observers on the main thread
 * after the call returns.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.device.readiness.ReadinessStatus;
import app.meditation.entity.Meditation;

/**
 * A `MediatorLiveData` that conflates the device readiness, data loading, subscription and
 * preview state into a single error, or null when there is none to show.
 */
public final class ErrorStateMediator extends MediatorLiveData<ReadinessError> {
    /**
     * These inputs are read only through getValue in computeError, and a null value never matches
     * the TRUE or FALSE it is compared with, so an unset flag never takes its branch.
     */
    public final LiveData<ReadinessStatus> deviceReadiness;
    public final LiveData<Boolean> loadDataFailed;
    public final LiveData<Meditation> meditation;
    public final LiveData<Boolean> userSubscribed;
    public final LiveData<Boolean> isPreviewUser;

    private void computeError() {
        // Only an explicit TRUE counts as a failure; null does not.
        boolean loadDataFailed = Intrinsics.areEqual((Boolean) this.loadDataFailed.getValue(), Boolean.TRUE);
        ReadinessStatus status = (ReadinessStatus) this.deviceReadiness.getValue();
        // Whether a status is a problem is left to ReadinessStatus.isProblem; a null status counts
        // as no problem.
        boolean hasProblem = status != null ? status.isProblem() : false;
        if (!loadDataFailed && !hasProblem) {
            this.postValue((ReadinessError)null);
            return;
        }
        // A load failure outranks every check below. For example, a failed load plus a device
        // problem plus a preview user still yields NETWORK_ERROR.
        if (loadDataFailed) {
            this.postValue(ReadinessError.NETWORK_ERROR);
            return;
        }
        // From here on hasProblem is true. The suppression below needs userSubscribed to be
        // exactly FALSE, so while it is null the device error is still reported.
        if (this.meditation.getValue() != null) {
            Object value = this.meditation.getValue();
            if (value == null) {
                Intrinsics.throwNpe();
            }

            // A subscription prompt is shown instead of a device error
            if (((Meditation) value).requiresSubscription()
                    && Intrinsics.areEqual((Boolean) this.userSubscribed.getValue(), Boolean.FALSE)) {
                this.postValue((ReadinessError)null);
                return;
            }
        }
        // Preview users get no device error, which matches SessionStateMediator letting them reach
        // STAND_BY without a ready device.
        if (Intrinsics.areEqual((Boolean) this.isPreviewUser.getValue(), Boolean.TRUE)) {
            this.postValue((ReadinessError)null);
            return;
        }
        ReadinessError error = null;
        // The switch matches ordinal positions, so it depends on the declaration order of
        // ReadinessStatus; reordering those constants changes which error each status gives.
        ReadinessStatus current = (ReadinessStatus) this.deviceReadiness.getValue();
        if (current != null) {
            // Ordinals 0 and 5, and any not listed, leave error null, so a status that isProblem
            // flags can still post null here.
            switch (current.ordinal()) {
                case 1:
                    error = ReadinessError.LOCATION_SERVICES_NOT_PERMITTED;
                    break;
                case 2:
                    error = ReadinessError.LOCATION_SERVICES_OFF;
                    break;
                case 3:
                    error = ReadinessError.BLUETOOTH_POWERED_OFF;
                    break;
                case 4:
                    error = ReadinessError.DEVICE_NOT_PAIRED;
                    break;
                case 6:
                    error = ReadinessError.DEVICE_DISCONNECTED;
                    break;
                case 7:
                    error = ReadinessError.DEVICE_NOT_FOUND;
                    break;
                case 8:
                    error = ReadinessError.UPDATE_FIRMWARE;
                    break;
                case 9:
                    error = ReadinessError.BATTERY_LOW;
                    break;
                default:
                    break;
            }
        }

        this.postValue(error);
    }

    /**
     * Each argument must be non-null, or the checks below throw. The same LiveData must not be
     * passed for two parameters: addSource throws when a source is already registered with a
     * different observer, and each observer below is a new instance.
     */
    public ErrorStateMediator(@NotNull LiveData<ReadinessStatus> deviceReadiness,
                              @NotNull LiveData<Boolean> loadDataFailed,
                              @NotNull LiveData<Meditation> meditation,
                              @NotNull LiveData<Boolean> userSubscribed,
                              @NotNull LiveData<Boolean> isPreviewUser) {
        super();
        Intrinsics.checkParameterIsNotNull(deviceReadiness, "deviceReadiness");
        Intrinsics.checkParameterIsNotNull(loadDataFailed, "loadDataFailed");
        Intrinsics.checkParameterIsNotNull(meditation, "meditation");
        Intrinsics.checkParameterIsNotNull(userSubscribed, "userSubscribed");
        Intrinsics.checkParameterIsNotNull(isPreviewUser, "isPreviewUser");
        this.deviceReadiness = deviceReadiness;
        this.loadDataFailed = loadDataFailed;
        this.meditation = meditation;
        this.userSubscribed = userSubscribed;
        this.isPreviewUser = isPreviewUser;
        // Sources are observed only while this mediator has an active observer. On activation each
        // source that already holds a value fires, so computeError runs then and not during
        // construction.
        this.addSource(deviceReadiness, (Observer)(new Observer<ReadinessStatus>() {
           @Override
           public final void onChanged(ReadinessStatus b) {
              ErrorStateMediator.reevaluate(ErrorStateMediator.this);
           }
        }));
        this.addSource(this.loadDataFailed, (Observer)(new Observer<Boolean>() {
           @Override
           public final void onChanged(Boolean b) {
              ErrorStateMediator.reevaluate(ErrorStateMediator.this);
           }
        }));
        this.addSource(this.meditation, (Observer)(new Observer<Meditation>() {
           @Override
           public final void onChanged(Meditation b) {
              ErrorStateMediator.reevaluate(ErrorStateMediator.this);
           }
        }));
        this.addSource(this.userSubscribed, (Observer)(new Observer<Boolean>() {
           @Override
           public final void onChanged(Boolean b) {
              ErrorStateMediator.reevaluate(ErrorStateMediator.this);
           }
        }));
        this.addSource(this.isPreviewUser, (Observer)(new Observer<Boolean>() {
           @Override
           public final void onChanged(Boolean b) {
              ErrorStateMediator.reevaluate(ErrorStateMediator.this);
           }
        }));

    }

   /**
    * Forwards to computeError. Because it is public and static, other code can also force a
    * recompute through it.
    */
   public static final void reevaluate(ErrorStateMediator mediator) {
      mediator.computeError();
   }
}
