/*
 * Backs a screen for one meditation event. It can mark or unmark the event as a favorite in the
 * post-meditation phase through the session's account, and it can fetch a detailed copy of the
 * event from the repository. fetchMeditationEvent runs the request on the io scheduler and posts
 * the fetched event to eventResult on success, or the event given to the constructor on failure.
 * The constructor's event is never replaced; fetched data reaches observers only through
 * eventResult.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.MeditationRepository;
import app.di.SessionManager;
import app.favorites.MeditationPhase;
import app.meditation.entity.MeditationEventEntity;
import app.util.CommonUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class MeditationEventViewModel extends ViewModel {

    public final MutableLiveData<MeditationEventEntity> eventResult;
    @NotNull
    public final MeditationEventEntity meditationEvent;

    @NotNull
    public final MeditationEventEntity getMeditationEvent() {
        return this.meditationEvent;
    }

    @NotNull
    public final LiveData<MeditationEventEntity> getEventResult() {
        return this.eventResult;
    }

    public final void markPostMeditation() {
        // The account object is looked up on each call rather than stored.
        this.appSession.getAccountSync().addFavorite(this.meditationEvent, MeditationPhase.PostMeditation);
    }

    public final void unmarkPostMeditation() {
        this.appSession.getAccountSync().removeFavorite(this.meditationEvent, MeditationPhase.PostMeditation);
    }

    public final boolean isPostMeditation() {
        // Unlike add and remove, no phase is passed to this check.
        return this.appSession.getAccountSync().isFavorite(this.meditationEvent);
    }

    public final void fetchMeditationEvent() {
        // The request is identified by the event's uuid, and subscribeOn moves the work to the io
        // scheduler. The returned Disposable is not kept, so the call is not cancelled when the
        // ViewModel is cleared.
        this.meditationEventsService.fetchEvent(this.meditationEvent.getUuidValue()).subscribeOn(Schedulers.io()).subscribe(new Consumer<MeditationEventEntity>() {
            @Override
            public final void accept(MeditationEventEntity event) {
                Timber.i(CommonUtils.startBuilder("Fetched event ").append(event.getUuidValue()).toString());
                // postValue is used because this callback may run off the main thread.
                eventResult.postValue(event);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                // Fall back to the event that is already known
                eventResult.postValue(MeditationEventViewModel.this.getMeditationEvent());
                // CommonUtils appends the throwable's localized message to this prefix before
                // logging.
                StringBuilder builder = new StringBuilder()
                        .append("Exception while fetching detailed meditation event ");
                Timber.e(CommonUtils.appendLocalizedMessage(it, builder));
            }
        });
    }

    public MeditationEventViewModel(@NotNull SessionManager appSession, @NotNull MeditationEventEntity meditationEvent, @NotNull MeditationRepository meditationEventsService) {
        Intrinsics.checkParameterIsNotNull(appSession, "appSession");
        Intrinsics.checkParameterIsNotNull(meditationEvent, "meditationEvent");
        Intrinsics.checkParameterIsNotNull(meditationEventsService, "meditationEventsService");
        this.appSession = appSession;
        this.meditationEvent = meditationEvent;
        this.meditationEventsService = meditationEventsService;
        this.eventResult = new MutableLiveData<>();
    }

    public final SessionManager appSession;
    public final MeditationRepository meditationEventsService;
}
