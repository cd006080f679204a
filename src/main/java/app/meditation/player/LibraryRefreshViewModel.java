/*
 * Lets a screen ask the repository to refresh its meditations and learn when that has finished.
 * refresh subscribes to the repository's completion stream with true as argument, posts a one-shot
 * event on success and only logs on failure, so observers see nothing when a refresh fails. Each
 * subscription is kept in a CompositeDisposable that onCleared disposes, cancelling any refresh
 * still running.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.LibraryRepository;
import app.di.ConsumableEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LibraryRefreshViewModel extends ViewModel {

    public LibraryRefreshViewModel(@NotNull LibraryRepository libraryService) {
        Intrinsics.checkParameterIsNotNull(libraryService, "libraryService");
        this.libraryService = libraryService;
        this.disposables = new CompositeDisposable();
        this.refreshResult = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        this.disposables.dispose();
        super.onCleared();
    }

    @NotNull
    public final LiveData<ConsumableEvent<Unit>> getRefreshResult() {
        return this.refreshResult;
    }

    public final void refresh() {
        // Each call starts a new subscription; earlier ones keep running until they end or the
        // ViewModel is cleared.
        Disposable disposable = this.libraryService.refreshMeditationsIfEmpty(true).subscribe(new Action() {
            @Override
            public final void run() {
                // postValue allows posting from whichever thread the stream completes on, and the
                // ConsumableEvent wrapper lets the signal be handled once.
                refreshResult.postValue(new ConsumableEvent<>(Unit.INSTANCE));
            }
        }, ThrowableLogger.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "libraryService\n         …it.localizedMessage}\") })");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.disposables);
    }

    public final CompositeDisposable disposables;
    public final LibraryRepository libraryService;
    public final MutableLiveData<ConsumableEvent<Unit>> refreshResult;
}
