/*
 * Holds one meditation event id and gives access to that event as observed through the repository,
 * together with a string result stream exposed only as read-only LiveData. The id and the
 * repository are fixed at construction.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.MeditationRepository;
import app.meditation.entity.MeditationEventEntity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MeditationEventIdViewModel extends ViewModel {

    @NotNull
    public final LiveData<String> getEventIdResult() {
        return eventIdResult;
    }

    @NotNull
    public final String getMeditationEventId() {
        return meditationEventId;
    }

    @NotNull
    public final LiveData<MeditationEventEntity> getMeditationEvent() {
        // Not cached: each call asks observeEvent again for the same id, so callers should keep
        // the returned LiveData rather than calling this repeatedly.
        return eventsService.observeEvent(meditationEventId);
    }

    public MeditationEventIdViewModel(@NotNull MeditationRepository meditationEventService, @NotNull String meditationEventId) {
        Intrinsics.checkParameterIsNotNull(meditationEventService, "meditationEventService");
        Intrinsics.checkParameterIsNotNull(meditationEventId, "meditationEventId");
        this.eventsService = meditationEventService;
        this.meditationEventId = meditationEventId;
        this.eventIdResult = new MutableLiveData<>();
    }

    public final MutableLiveData<String> eventIdResult;
    @NotNull
    public final String meditationEventId;
    public final MeditationRepository eventsService;
}
