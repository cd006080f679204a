/*
 * Screen state for a list of meditation events, backed by a MeditationRepository. getEvents hands
 * out the repository's observable list. refreshSessions refreshes session history, then syncs
 * events, and drives the refreshing flag. deleteEvent reports an analytics event and deletes by
 * UUID on the io scheduler. Refresh subscriptions go into a CompositeDisposable that onCleared
 * disposes; delete subscriptions are not kept there.
 */
package app.events;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.auth.MeditationRepository;
import app.meditation.entity.MeditationEventEntity;
import app.di.AnalyticsEvent.MeditationDeleted;
import app.util.CommonUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EventsViewModel extends ViewModel {

    public final MeditationRepository eventsService;
    /**
     * Holds refresh subscriptions so that onCleared can cancel any still running when the
     * ViewModel is discarded.
     */
    public final CompositeDisposable disposables;
    public final MutableLiveData<Boolean> refreshing;

    public EventsViewModel(@NotNull MeditationRepository eventsService) {
        super();
        Intrinsics.checkParameterIsNotNull(eventsService, "eventsService");
        this.eventsService = eventsService;
        this.disposables = new CompositeDisposable();
        // Starts at false, so observers see a not-refreshing state before the first refresh.
        this.refreshing = new MutableLiveData<>(false);
    }

    @Override
    public void onCleared() {
        this.disposables.dispose();
        super.onCleared();
    }

    @NotNull
    public final LiveData<Boolean> getRefreshingLive() {
        return this.refreshing;
    }

    /**
     * A failure of refreshSessionHistory is logged by RefreshErrorMapper and turned into
     * completion, so syncEvents still runs; only a syncEvents failure reaches the error consumer.
     * Both outcomes reset refreshing to false, and postValue lets these callbacks run off the main
     * thread.
     */
    public final void refreshSessions() {
        Disposable disposable = this.eventsService.refreshSessionHistory()
                .onErrorResumeNext(RefreshErrorMapper.INSTANCE)
                .andThen(eventsService.syncEvents())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable it) {
                        EventsViewModel.this.refreshing.postValue(true);
                    }
                })
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        EventsViewModel.this.refreshing.postValue(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        EventsViewModel.this.refreshing.postValue(false);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "eventsService.refreshSes…lue(false)\n            })");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.disposables);
    }

    @SuppressLint({"CheckResult"})
    public final void deleteEvent(@NotNull MeditationEventEntity event) {
        // The analytics event is reported before the delete is attempted, so it is sent even when
        // deletion fails. The subscription is not added to disposables, so onCleared does not
        // cancel it.
        Intrinsics.checkParameterIsNotNull(event, "event");
        (new MeditationDeleted(event.getUuidValue())).report();
        this.eventsService.deleteEvent(event.getUuidValue())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new DeleteEventAction(event), new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        // On failure the error is logged, and the event is handed back to the
                        // repository through updateEvent with true.
                        timber.log.Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Error deleting meditation event!! ", it, "it")));
                        eventsService.updateEvent(event, true);
                    }
                });
    }

    @NotNull
    public final LiveData<List<MeditationEventEntity>> getEvents() {
        return this.eventsService.observeEvents();
    }

}
