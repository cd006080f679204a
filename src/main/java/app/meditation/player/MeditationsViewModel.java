package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.LibraryRepository;
import app.di.ConsumableEvent;
import app.meditation.entity.CategoryEntity;
import app.util.CommonUtils;

import f.u.MutableLiveData;
import f.u.ViewModel;

import j.b.u0.CompositeDisposable;
import j.b.u0.Disposable;
import j.b.x0.Consumer;

import java.util.List;

import l.z2.u.Intrinsics;
import q.c.a.NotNull;

import t.a.Timber;

/**
 * Each fetchMeditations call adds two more entries to disposables.
 */
public final class MeditationsViewModel extends ViewModel {


    @NotNull
    public final LiveData<List<CategoryEntity>> getCategories() {
        return libraryService.getCategories();
    }

    /**
     * This is exposed as MutableLiveData, so callers can post into it as well.
     */
    @NotNull
    public final MutableLiveData<ConsumableEvent<Boolean>> getFetchResult() {
        return fetchResult;
    }

    /**
     * Starts two independent requests. Only refreshLibrary feeds fetchResult; the results and
     * errors of fetchDynamicPages are dropped.
     */
    public final void fetchMeditations() {
        Disposable disposable = libraryService.refreshLibrary().d1(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean success) {
                getFetchResult().m(new ConsumableEvent<>(Boolean.TRUE));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception while fetching meditations ", it, "it")));
                getFetchResult().m(new ConsumableEvent<>(Boolean.FALSE));
            }
        });

        Intrinsics.h(disposable, "libraryService.refreshLi…nt(false))\n            })");
        j.b.e1.c.a(disposable, disposables);
        // A failure here never reaches fetchResult or the log.
        Disposable pagesDisposable = libraryService.fetchDynamicPages().K0(NoopAction.INSTANCE, NoopErrorConsumer.INSTANCE);
        Intrinsics.h(pagesDisposable, "libraryService.fetchDyna\u2026Pages().subscribe({}, {})");
        j.b.e1.c.a(pagesDisposable, disposables);
    }

    public MeditationsViewModel(@NotNull LibraryRepository libraryService) {
        Intrinsics.q(libraryService, "libraryService");
        this.libraryService = libraryService;
        this.disposables = new CompositeDisposable();
        this.fetchResult = new MutableLiveData<>();
    }

    @Override
    public void n() {
        this.disposables.r();
        super.n();
    }

    @NotNull
    public final MutableLiveData<ConsumableEvent<Boolean>> fetchResult;
    public final CompositeDisposable disposables;
    public final LibraryRepository libraryService;
}
