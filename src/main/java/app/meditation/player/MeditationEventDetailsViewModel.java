/*
 * Loads one meditation event for a details screen by reading the stored copy once and, at the same
 * time, fetching the event remotely on the io scheduler. A successful fetch is posted to
 * eventLiveData with fetchSucceeded set; a failed one posts the stored copy instead. The stored
 * read and the failure may arrive in either order, so cacheDelivered and fallbackPending, guarded
 * by cacheLock, let whichever comes second post the fallback. startSession stands apart and only
 * decides whether to emit the session manager's startup event.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

import app.auth.MeditationRepository;
import app.di.SessionManager;
import app.meditation.entity.MeditationEventEntity;
import app.util.CommonUtils;
import app.ui.extensions.LiveDataExtensionsKt;

/**
 * Holds one meditation event by id. The value read at construction serves as the cache. The remote
 * fetch result goes to eventLiveData, or the cached value does if the fetch fails.
 */
public final class MeditationEventDetailsViewModel extends ViewModel {

    /**
     * Receives either the fetched event or the fallback; postValue is used because the fetch
     * callbacks run off the main thread.
     */
    public final MutableLiveData<MeditationEventEntity> eventLiveData;

    /**
     * volatile because the stored-read observer writes it and the fetch error callback reads it on
     * an io thread.
     */
    @Nullable
    public volatile MeditationEventEntity currentEvent;

    private final Object cacheLock = new Object();

    /**
     * Becomes true once the stored read has arrived; after that, a failure can post currentEvent
     * directly.
     */
    private boolean cacheDelivered;

    /**
     * Set when the fetch failed before the stored read arrived; the observer then clears it and
     * posts the stored value.
     */
    private boolean fallbackPending;

    public final MeditationRepository meditationEventsService;

    /**
     * false until a fetch succeeds, and set back to false on failure.
     */
    public boolean fetchSucceeded;

    public final SessionManager appSession;

    public final String meditationEventId;

    public final boolean shouldStartSession;

    public final boolean isSessionActive;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void onCleared() {
        this.disposables.dispose();
        super.onCleared();
    }

    @NotNull
    public final LiveData<MeditationEventEntity> getEvent() {
        return this.eventLiveData;
    }

    @Nullable
    public final MeditationEventEntity getCurrentEvent() {
        return this.currentEvent;
    }

    public final boolean isFetchSucceeded() {
        return this.fetchSucceeded;
    }

    public final void setCurrentEvent(@Nullable MeditationEventEntity currentEvent) {
        this.currentEvent = currentEvent;
    }

    public final void setFetchSucceeded(boolean fetchSucceeded) {
        this.fetchSucceeded = fetchSucceeded;
    }

    @NotNull
    public final LiveData<MeditationEventEntity> fetchEvent() {
        return this.meditationEventsService.observeEvent(this.meditationEventId);
    }

    /**
     * Emits the startup event unless a session is already active.
     */
    public final void startSession() {
        // Both flags are final, so the outcome is fixed at construction. Every call made while
        // they allow it emits the startup event again.
        if (this.shouldStartSession && !this.isSessionActive) {
            this.appSession.emitStartupEvent();
        }
    }

    /**
     * All loading starts here, so creating the ViewModel starts the remote fetch; nothing waits
     * for startSession.
     */
    public MeditationEventDetailsViewModel(@NotNull MeditationRepository meditationEventsService,
                                     @NotNull SessionManager appSession,
                                     @NotNull String meditationEventId,
                                     boolean shouldStartSession,
                                     boolean isSessionActive) {
        super();
        // Each check throws on null before any field is assigned.
        Intrinsics.checkParameterIsNotNull(meditationEventsService, "meditationEventsService");
        Intrinsics.checkParameterIsNotNull(appSession, "appSession");
        Intrinsics.checkParameterIsNotNull(meditationEventId, "meditationEventId");
        this.meditationEventsService = meditationEventsService;
        this.appSession = appSession;
        this.meditationEventId = meditationEventId;
        this.shouldStartSession = shouldStartSession;
        this.isSessionActive = isSessionActive;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.eventLiveData = new MutableLiveData();
        // The stored event is observed once before the remote fetch starts, so the error callback
        // below has a value to fall back on (a Room LiveData has no value until observed). It may
        // be null when nothing is cached.
        LiveDataExtensionsKt.observeOnce(this.fetchEvent(), null, new Observer<MeditationEventEntity>() {
            @Override
            public final void onChanged(MeditationEventEntity cached) {
                // Under cacheLock the value and the flags change together, so the error callback
                // sees either all old values or all new ones.
                synchronized (MeditationEventDetailsViewModel.this.cacheLock) {
                    MeditationEventDetailsViewModel.this.currentEvent = cached;
                    MeditationEventDetailsViewModel.this.cacheDelivered = true;
                    if (MeditationEventDetailsViewModel.this.fallbackPending) {
                        MeditationEventDetailsViewModel.this.fallbackPending = false;
                        getEventLiveData(MeditationEventDetailsViewModel.this).postValue(cached);
                    }
                }
            }
        }, false);
       // This is the repository's fetchEvent, not this class's fetchEvent(), which only observes.
       meditationEventsService.fetchEvent(this.meditationEventId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<MeditationEventEntity>() {
          // No observeOn is applied, so this callback and the error callback run on the io
          // scheduler's thread.
          @Override
          public final void accept(MeditationEventEntity meditationEvent) {
             Timber.i(CommonUtils.startBuilder("Fetched event ").append(meditationEvent.getUuidValue()).toString());
             // The flag is set before the event is delivered, so anything reacting to the event
             // already sees it as true.
             MeditationEventDetailsViewModel.this.setFetchSucceeded(true);
             getEventLiveData(MeditationEventDetailsViewModel.this).postValue(meditationEvent);
          }
       }, new Consumer<Throwable>() {
          @Override
          public final void accept(Throwable it) {
             // A successful fetch never replaces currentEvent. The fallback is therefore the value
             // read at construction, unless setCurrentEvent changed it.
             MeditationEventDetailsViewModel.this.setFetchSucceeded(false);
             // Fall back to the locally cached event
             synchronized (MeditationEventDetailsViewModel.this.cacheLock) {
                // For example, a stored read that delivered null makes this post null, so
                // observers must accept a null event.
                if (MeditationEventDetailsViewModel.this.cacheDelivered) {
                   getEventLiveData(MeditationEventDetailsViewModel.this).postValue(MeditationEventDetailsViewModel.this.getCurrentEvent());
                } else {
                   // The observer at the top posts the stored value once it arrives.
                   MeditationEventDetailsViewModel.this.fallbackPending = true;
                }
             }
             Intrinsics.checkExpressionValueIsNotNull(it, "it");
             // The log line is the prefix followed by the throwable's localized message, which
             // reads null when the throwable has none.
             Timber.e(CommonUtils.appendLocalizedMessage(it, (new StringBuilder()).append("Exception while fetching detailed meditation event ")));
          }
       });
    }

    // Accessor used by the fetch callbacks.
    public static final MutableLiveData getEventLiveData(MeditationEventDetailsViewModel viewModel) {
        // Returns the same object as getEvent(), as a raw MutableLiveData so that the callbacks
        // can post to it.
        return viewModel.eventLiveData;
    }

}
