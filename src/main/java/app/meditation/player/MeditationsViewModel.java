/*
 * Supplies the repository's category list and runs a library refresh on request. fetchMeditations
 * starts two independent subscriptions: the library refresh, whose outcome is posted as a one-shot
 * ConsumableEvent of TRUE or FALSE, and a dynamic pages refresh whose result and errors are
 * ignored. Both are added to a CompositeDisposable that onCleared disposes, so pending work stops
 * when the ViewModel goes away.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.LibraryRepository;
import app.di.ConsumableEvent;
import app.meditation.entity.CategoryEntity;
import app.util.CommonUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class MeditationsViewModel extends ViewModel {


    @NotNull
    public final LiveData<List<CategoryEntity>> getCategories() {
        // Fetched from the repository on every call rather than kept in a field.
        return libraryService.getCategories();
    }

    @NotNull
    public final MutableLiveData<ConsumableEvent<Boolean>> getFetchResult() {
        return fetchResult;
    }

    public final void fetchMeditations() {
        Disposable disposable = libraryService.refreshLibrary().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean success) {
                // A success posts TRUE, and the error branch below posts FALSE, so observers learn
                // the outcome either way.
                getFetchResult().postValue(new ConsumableEvent<>(Boolean.TRUE));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                // Logs the failure with the throwable's localized message appended before posting
                // FALSE.
                Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception while fetching meditations ", it, "it")));
                getFetchResult().postValue(new ConsumableEvent<>(Boolean.FALSE));
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(disposable, "libraryService.refreshLi…nt(false))\n            })");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables);
        // The no-op consumers still give the stream an error handler, so a failed pages refresh is
        // dropped silently instead of reaching RxJava's default handler for unhandled errors.
        Disposable pagesDisposable = libraryService.refreshDynamicPages().subscribe(NoopAction.INSTANCE, NoopErrorConsumer.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(pagesDisposable, "libraryService.fetchDyna\u2026Pages().subscribe({}, {})");
        io.reactivex.rxkotlin.DisposableKt.addTo(pagesDisposable, disposables);
    }

    public MeditationsViewModel(@NotNull LibraryRepository libraryService) {
        Intrinsics.checkParameterIsNotNull(libraryService, "libraryService");
        this.libraryService = libraryService;
        this.disposables = new CompositeDisposable();
        this.fetchResult = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        this.disposables.dispose();
        super.onCleared();
    }

    @NotNull
    public final MutableLiveData<ConsumableEvent<Boolean>> fetchResult;
    public final CompositeDisposable disposables;
    public final LibraryRepository libraryService;
}
