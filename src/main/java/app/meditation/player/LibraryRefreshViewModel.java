package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.LibraryRepository;
import app.di.ConsumableEvent;

import f.u.MutableLiveData;
import f.u.ViewModel;

import j.b.u0.CompositeDisposable;
import j.b.u0.Disposable;
import j.b.x0.Action;

import l.Unit;
import l.z2.u.Intrinsics;
import q.c.a.NotNull;

/**
 * Triggers a library refresh and reports completion through refreshResult. Failures are only
 * logged, so refreshResult gets nothing when the refresh fails.
 */
public final class LibraryRefreshViewModel extends ViewModel {

    public LibraryRefreshViewModel(@NotNull LibraryRepository libraryService) {
        Intrinsics.q(libraryService, "libraryService");
        this.libraryService = libraryService;
        this.disposables = new CompositeDisposable();
        this.refreshResult = new MutableLiveData<>();
    }

    @Override
    public void n() {
        this.disposables.r();
        super.n();
    }

    @NotNull
    public final LiveData<ConsumableEvent<Unit>> getRefreshResult() {
        return this.refreshResult;
    }

    /**
     * Every call starts a new request and adds it to disposables. Unit carries no data; only the
     * arrival of the event matters.
     */
    public final void refresh() {
        Disposable disposable = this.libraryService.refreshMeditationsIfEmpty(true).K0(new Action() {
            @Override
            public final void run() {
                refreshResult.m(new ConsumableEvent<>(Unit.INSTANCE));
            }
        }, ThrowableLogger.INSTANCE);
        Intrinsics.h(disposable, "libraryService\n         …it.localizedMessage}\") })");
        j.b.e1.c.a(disposable, this.disposables);
    }

    public final CompositeDisposable disposables;
    public final LibraryRepository libraryService;
    public final MutableLiveData<ConsumableEvent<Unit>> refreshResult;
}
