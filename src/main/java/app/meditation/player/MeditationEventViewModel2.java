package app.meditation.player;

import androidx.lifecycle.LiveData;

import f.u.h0;
import f.u.u0;

import j.b.x0.g_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

import app.auth.MeditationRepository;
import app.di.SessionManager;
import app.meditation.entity.MeditationEventEntity;
import app.util.CommonUtils;

/**
 * Holds one meditation event by id. The value read at construction serves as the cache. The remote
 * fetch result goes to eventLiveData, or the cached value does if the fetch fails.
 */
public final class MeditationEventViewModel2 extends u0 {

    public final f.u.h0<MeditationEventEntity> eventLiveData;

    @Nullable
    public MeditationEventEntity currentEvent;

    public final MeditationRepository meditationEventsService;

    public boolean fetchSucceeded;

    public final SessionManager appSession;

    public final String meditationEventId;

    public final boolean shouldStartSession;

    public final boolean isSessionActive;
    public final j.b.u0.b disposables;

    @Override
    public void n() {
        this.disposables.r();
        super.n();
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

    public MeditationEventViewModel2(@NotNull MeditationRepository meditationEventsService,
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
        this.disposables = new j.b.u0.b();
        this.eventLiveData = new h0();
        // This is read before the remote fetch starts so the error callback below has a value to
        // fall back on. It may be null when nothing is cached.
        this.currentEvent = (MeditationEventEntity)this.fetchEvent().e();
       // This is the repository's fetchEvent, not this class's fetchEvent(), which only observes.
       meditationEventsService.fetchEvent(this.meditationEventId).f1(j.b.f1.b.d()).d1(new g_2<MeditationEventEntity>() {
          @Override
          public final void e(MeditationEventEntity meditationEvent) {
             Timber.i(CommonUtils.startBuilder("Fetched event ").append(meditationEvent.getUuidValue()).toString());
             // The flag is set before the event is delivered, so anything reacting to the event
             // already sees it as true.
             MeditationEventViewModel2.this.setFetchSucceeded(true);
             getEventLiveData(MeditationEventViewModel2.this).m(meditationEvent);
          }
       }, new g_2<Throwable>() {
          @Override
          public final void e(Throwable it) {
             // A successful fetch never replaces currentEvent. The fallback is therefore the value
             // read at construction, unless setCurrentEvent changed it.
             MeditationEventViewModel2.this.setFetchSucceeded(false);
             // Fall back to the locally cached event
             getEventLiveData(MeditationEventViewModel2.this).m(MeditationEventViewModel2.this.getCurrentEvent());
             Intrinsics.checkExpressionValueIsNotNull(it, "it");
             Timber.e(CommonUtils.appendLocalizedMessage(it, (new StringBuilder()).append("Exception while fetching detailed meditation event ")));
          }
       });
    }

    // Accessor used by the fetch callbacks.
    public static final h0 getEventLiveData(MeditationEventViewModel2 viewModel) {
        return viewModel.eventLiveData;
    }

}
