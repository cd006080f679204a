/*
 * Error handler for the event refresh chain. Used with onErrorResumeNext, it swallows a refresh
 * failure so that the steps chained after it still run.
 */
package app.events;

import app.util.CommonUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Logs the refresh error and returns Completable.complete() for every input, whatever the error type.
 */
public final class RefreshErrorMapper<T, R> implements Function<Throwable, CompletableSource> {
    /**
     * One shared instance is enough because apply keeps no state.
     */
    public static final RefreshErrorMapper INSTANCE = new RefreshErrorMapper<>();

    @Override
    @NotNull
    public final Completable apply(@NotNull Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Timber.e(CommonUtils.appendLocalizedMessage(it, new StringBuilder().append("Exception while refreshing events ")));
        return Completable.complete();
    }
}
