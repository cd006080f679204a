/*
 * Error consumer for updateAccountInBackground: builds a message from the throwable with
 * CommonUtils and logs it at error level with Timber.
 */
package app.auth;

import app.util.CommonUtils;

public final class AccountUpdateErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final AccountUpdateErrorLogger INSTANCE = new AccountUpdateErrorLogger<>();

    @Override
    public final void accept(Throwable th) {
        StringBuilder message = CommonUtils.buildErrorMessage("Exception ", th, "it");
        timber.log.Timber.e(CommonUtils.finishErrorMessage(th, message));
    }
}
