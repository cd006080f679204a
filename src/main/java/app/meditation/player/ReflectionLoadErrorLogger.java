/*
 * Logs a failure to load a reflection at error level, appending the throwable's localized message.
 * ReflectionViewModel passes the shared instance as the error handler of its initial reflection
 * lookup.
 */
package app.meditation.player;

import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ReflectionLoadErrorLogger<T> implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable it) {
        Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception while getting the reflection ", it, "it")));
    }


    public static final ReflectionLoadErrorLogger INSTANCE = new ReflectionLoadErrorLogger();
}
