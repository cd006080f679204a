/*
 * Logs any Throwable at error level with a generic prefix and its localized message.
 * LibraryRefreshViewModel uses the shared instance as the error handler for its refresh.
 */
package app.meditation.player;

import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ThrowableLogger<T> implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable it) {
        Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception ", it, "it")));
    }

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();
}
