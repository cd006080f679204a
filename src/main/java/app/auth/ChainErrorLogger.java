/*
 * Error consumer for refreshAccount: builds a message from the throwable with CommonUtils and logs
 * it at error level with Timber.
 */
package app.auth;

import app.util.CommonUtils;

public final class ChainErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ChainErrorLogger INSTANCE = new ChainErrorLogger<>();

    @Override
    public final void accept(Throwable th) {
        StringBuilder message = CommonUtils.buildErrorMessage("Exception ", th, "it");
        timber.log.Timber.e(CommonUtils.finishErrorMessage(th, message));
    }
}
