/*
 * Derives one SessionState from nine LiveData sources and a backdrop predicate. Every source
 * observer calls reevaluate, which runs computeState on the current values of all inputs, so the
 * result does not depend on which source fired. computeState is a priority chain: countdown, then
 * meditation in progress, then the core and subscription gates on the loaded meditation, then data
 * and device readiness, and last the readiness status when data is ready but the device is not.
 * The initial PREPARING and every later state are published with postValue.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.auth.AudioCache.AudioLocal;
import app.device.readiness.ReadinessStatus;
import app.meditation.entity.Meditation;

/**
 * A `MediatorLiveData` that computes the session state from the device readiness, the loaded
 * meditation and audio, the subscription and preview state and the timer state.
 */
public final class SessionStateMediator extends MediatorLiveData<SessionState> {

    public final LiveData<ReadinessStatus> deviceReadiness;
    public final LiveData<Meditation> meditation;

    public final LiveData<AudioLocal> meditationAudio;

    public final LiveData<AudioLocal> backdropAudio;
    /**
     * This predicate is called on each recompute but is not observed. A change in its answer alone
     * posts nothing and only takes effect at the next source change. When it returns false, the
     * backdrop audio counts as present.
     */
    public final Function0<Boolean> shouldHaveBackdrop;

    /**
     * A null value in any of these flags never equals the TRUE or FALSE it is compared with, so an
     * unset flag never takes its branch; a null loadDataFailed, for instance, gives PREPARING
     * rather than ERROR.
     */
    public final LiveData<Boolean> userSubscribed;
    public final LiveData<Boolean> loadDataFailed;
    public final LiveData<Boolean> meditationInProgress;
    public final LiveData<Boolean> timerInProgress;

    public final LiveData<Boolean> isPreviewUser;

    /**
     * Recalculates the current state.
     */
    private final void computeState() {
        SessionState state;
        // The countdown outranks everything, even meditationInProgress being TRUE at the same
        // time.
        if (Intrinsics.areEqual((Boolean)this.timerInProgress.getValue(), Boolean.TRUE)) {
            state = SessionState.COUNTDOWN_TO_START;
        } else if (Intrinsics.areEqual((Boolean)this.meditationInProgress.getValue(), Boolean.TRUE)) {
            state = SessionState.IN_PROGRESS;
        } else {
            boolean hasMeditation = this.meditation.getValue() != null;
            boolean hasAudio = this.meditationAudio.getValue() != null;
            boolean hasBackdrop;
            if (((Boolean)this.shouldHaveBackdrop.invoke()).booleanValue()) {
                hasBackdrop = this.backdropAudio.getValue() != null;
            } else {
                hasBackdrop = true;
            }

            // NEED_CORE is checked before SUBSCRIPTION_REQUIRED, so a preview user on a meditation
            // that needs both core and a subscription sees NEED_CORE. Both gates post and return
            // directly, whatever the audio or device state.
            if (hasMeditation) {
                Object current = this.meditation.getValue();
                if (current == null) {
                    Intrinsics.throwNpe();
                }

                if (((Meditation)current).requiresCore()
                        && Intrinsics.areEqual((Boolean)this.isPreviewUser.getValue(), Boolean.TRUE)) {
                    this.postValue(SessionState.NEED_CORE);
                    return;
                }
            }

            if (hasMeditation) {
                Object current = this.meditation.getValue();
                if (current == null) {
                    Intrinsics.throwNpe();
                }

                // Only an explicit FALSE counts. While userSubscribed is null, the flow goes on to
                // the readiness checks.
                if (((Meditation)current).requiresSubscription()
                        && Intrinsics.areEqual((Boolean)this.userSubscribed.getValue(), Boolean.FALSE)) {
                    this.postValue(SessionState.SUBSCRIPTION_REQUIRED);
                    return;
                }
            }

            boolean dataReady = hasMeditation && hasAudio && hasBackdrop;
            // Only the exact DEVICE_READY status counts as ready; null or any other status does
            // not.
            boolean deviceReady = (ReadinessStatus)this.deviceReadiness.getValue() == ReadinessStatus.DEVICE_READY;
            if (dataReady && deviceReady) {
                state = SessionState.STAND_BY;
            } else {
                boolean loadDataFailed = Intrinsics.areEqual((Boolean)this.loadDataFailed.getValue(), Boolean.TRUE);
                // Missing data is reported before any device state, and the readiness status is
                // not consulted. For example, with meditation and meditation audio loaded but
                // shouldHaveBackdrop true and backdropAudio null, dataReady is false and the state
                // is PREPARING, or ERROR once loadDataFailed is TRUE.
                if (!dataReady) {
                    state = loadDataFailed ? SessionState.ERROR : SessionState.PREPARING;
                } else if (Intrinsics.areEqual((Boolean)this.isPreviewUser.getValue(), Boolean.TRUE)) {
                    // Preview users can start without a ready device
                    state = SessionState.STAND_BY;
                } else {
                    // This branch is reached only when data is ready, the device is not
                    // DEVICE_READY and the user is not a preview user. Matching by ordinal ties it
                    // to the declaration order of ReadinessStatus.
                    ReadinessStatus status = (ReadinessStatus)this.deviceReadiness.getValue();
                    if (status != null) {
                        // 0: readiness still being checked, 5: connecting to the device
                        int ordinal = status.ordinal();
                        if (ordinal == 0) {
                            state = SessionState.PREPARING;
                        } else if (ordinal == 5) {
                            state = SessionState.CONNECTING;
                        } else {
                            state = SessionState.ERROR;
                        }
                    } else {
                        // With data ready, a null status gives ERROR, whereas before data is ready
                        // it only leads to PREPARING.
                        state = SessionState.ERROR;
                    }
                }
            }
        }

        this.postValue(state);
    }

    /**
     * All ten arguments must be non-null. The same LiveData must not be given for two parameters,
     * because addSource throws when a source is already registered with a different observer and
     * every observer below is a new instance.
     */
    public SessionStateMediator(@NotNull LiveData<ReadinessStatus> deviceReadiness,
                                @NotNull LiveData<Meditation> meditation,
                                @NotNull LiveData<AudioLocal> meditationAudio,
                                @NotNull LiveData<AudioLocal> backdropAudio,
                                @NotNull Function0<Boolean> shouldHaveBackdrop,
                                @NotNull LiveData<Boolean> userSubscribed,
                                @NotNull LiveData<Boolean> loadDataFailed,
                                @NotNull LiveData<Boolean> meditationInProgress,
                                @NotNull LiveData<Boolean> timerInProgress,
                                @NotNull LiveData<Boolean> isPreviewUser) {
        super();
        Intrinsics.checkParameterIsNotNull(deviceReadiness, "deviceReadiness");
        Intrinsics.checkParameterIsNotNull(meditation, "meditation");
        Intrinsics.checkParameterIsNotNull(meditationAudio, "meditationAudio");
        Intrinsics.checkParameterIsNotNull(backdropAudio, "backdropAudio");
        Intrinsics.checkParameterIsNotNull(shouldHaveBackdrop, "shouldHaveBackdrop");
        Intrinsics.checkParameterIsNotNull(userSubscribed, "userSubscribed");
        Intrinsics.checkParameterIsNotNull(loadDataFailed, "loadDataFailed");
        Intrinsics.checkParameterIsNotNull(meditationInProgress, "meditationInProgress");
        Intrinsics.checkParameterIsNotNull(timerInProgress, "timerInProgress");
        Intrinsics.checkParameterIsNotNull(isPreviewUser, "isPreviewUser");
        this.deviceReadiness = deviceReadiness;
        this.meditation = meditation;
        this.meditationAudio = meditationAudio;
        this.backdropAudio = backdropAudio;
        this.shouldHaveBackdrop = shouldHaveBackdrop;
        this.userSubscribed = userSubscribed;
        this.loadDataFailed = loadDataFailed;
        this.meditationInProgress = meditationInProgress;
        this.timerInProgress = timerInProgress;
        this.isPreviewUser = isPreviewUser;
        // postValue is asynchronous and keeps only the latest pending value. If computeState posts
        // before the main thread delivers this, PREPARING is never seen.
        this.postValue(SessionState.PREPARING);
        // Sources are observed only while this mediator has an active observer. On activation each
        // source that already holds a value fires, so the state is recomputed then rather than
        // here.
        this.addSource(this.meditationInProgress, (Observer)(new Observer<Boolean>() {
           @Override
           public final void onChanged(Boolean b) {
              SessionStateMediator.reevaluate(SessionStateMediator.this);
           }
        }));
        this.addSource(this.timerInProgress, (Observer)(new Observer<Boolean>() {
           @Override
           public final void onChanged(Boolean b) {
              SessionStateMediator.reevaluate(SessionStateMediator.this);
           }
        }));
        this.addSource(this.deviceReadiness, (Observer)(new Observer<ReadinessStatus>() {
           @Override
           public final void onChanged(ReadinessStatus b) {
              SessionStateMediator.reevaluate(SessionStateMediator.this);
           }
        }));
        this.addSource(this.meditation, (Observer)(new Observer<Meditation>() {
           @Override
           public final void onChanged(Meditation b) {
              SessionStateMediator.reevaluate(SessionStateMediator.this);
           }
        }));
        this.addSource(this.meditationAudio, (Observer)(new Observer<AudioLocal>() {
           @Override
           public final void onChanged(AudioLocal b) {
              SessionStateMediator.reevaluate(SessionStateMediator.this);
           }
        }));
        this.addSource(this.backdropAudio, (Observer)(new Observer<AudioLocal>() {
           @Override
           public final void onChanged(@Nullable AudioLocal b) {
              SessionStateMediator.reevaluate(SessionStateMediator.this);
           }
        }));
        this.addSource(this.userSubscribed, (Observer)(new Observer<Boolean>() {
           @Override
           public final void onChanged(Boolean b) {
              SessionStateMediator.reevaluate(SessionStateMediator.this);
           }
        }));
        this.addSource(this.isPreviewUser, (Observer)(new Observer<Boolean>() {
           @Override
           public final void onChanged(Boolean b) {
              SessionStateMediator.reevaluate(SessionStateMediator.this);
           }
        }));
        this.addSource(this.loadDataFailed, (Observer)(new Observer<Boolean>() {
           @Override
           public final void onChanged(Boolean b) {
              SessionStateMediator.reevaluate(SessionStateMediator.this);
           }
        }));

    }

   /**
    * Forwards to computeState. Because it is public and static, other code can also force a
    * recompute through it.
    */
   public static final void reevaluate(SessionStateMediator mediator) {
      mediator.computeState();
   }
}
