package app.events;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.auth.MeditationRepository;
import app.meditation.entity.MeditationEventEntity;
import app.di.MeditationDeleted;
import app.util.CommonUtils;

import f.u.h0;
import f.u.u0;

import j.b.u0.b;
import j.b.u0.c;
import j.b.x0.g_2;

import java.util.List;

import l.z2.u.j0;

import q.c.a.e_2;

/**
 * Exposes the stored meditation events and handles refreshing them and deleting one at a time.
 * refreshing tracks whether refreshSessions is running.
 */
public final class EventsViewModel extends u0 {

    public final MeditationRepository eventsService;
    public final b disposables;
    public final h0<Boolean> refreshing;

    public EventsViewModel(@e_2 MeditationRepository eventsService) {
        super();
        j0.q(eventsService, "eventsService");
        this.eventsService = eventsService;
        this.disposables = new b();
        // Starts false, so observers get a value before any refresh.
        this.refreshing = new h0<>(false);
    }

    @Override
    public void n() {
        this.disposables.r();
        super.n();
    }

    @e_2
    public final LiveData<Boolean> getRefreshingLive() {
        return this.refreshing;
    }

    /**
     * Refresh failures go through RefreshErrorMapper, which logs them, and syncEvents is chained
     * after. refreshing is set true in the first callback and false on both completion and error.
     */
    public final void refreshSessions() {
        c disposable = this.eventsService.refreshSessionHistory()
                .t0(RefreshErrorMapper.INSTANCE)
                .B(eventsService.syncEvents())
                .Q(new g_2<c>() {
                    @Override
                    public final void e(c it) {
                        EventsViewModel.this.refreshing.m(true);
                    }
                })
                .K0(new j.b.x0.a() {
                    @Override
                    public final void run() {
                        EventsViewModel.this.refreshing.m(false);
                    }
                }, new g_2<Throwable>() {
                    @Override
                    public final void e(Throwable it) {
                        EventsViewModel.this.refreshing.m(false);
                    }
                });
        j0.h(disposable, "eventsService.refreshSes…lue(false)\n            })");
        j.b.e1.c.a(disposable, this.disposables);
    }

    /**
     * The deletion is reported before the request runs, so it is reported even when deleting
     * fails. The subscription is not kept, which is why CheckResult is suppressed.
     */
    @SuppressLint({"CheckResult"})
    public final void deleteEvent(@e_2 MeditationEventEntity event) {
        j0.q(event, "event");
        (new MeditationDeleted(event.getUuidValue())).report();
        this.eventsService.deleteEvent(event.getUuidValue())
                .M0(j.b.f1.b.d())
                .K0(new DeleteEventAction(event), new g_2<Throwable>() {
                    @Override
                    public final void e(Throwable it) {
                        t.a.b.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Error deleting meditation event!! ", it, "it")));
                        // On failure, after logging, the event is passed back to updateEvent with
                        // true.
                        eventsService.updateEvent(event, true);
                    }
                });
    }

    @e_2
    public final LiveData<List<MeditationEventEntity>> getEvents() {
        // Returns the repository's LiveData directly on every call.
        return this.eventsService.observeEvents();
    }

}
