/*
 * Error consumer for the update started by updateUserFields: builds a message from the throwable
 * with CommonUtils and logs it with Timber.
 */
package app.auth;

import app.util.CommonUtils;

public final class UserUpdateErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final UserUpdateErrorLogger INSTANCE = new UserUpdateErrorLogger<>();

    @Override
    public final void accept(Throwable th) {
        StringBuilder message = CommonUtils.buildErrorMessage("Exception ", th, "it");
        timber.log.Timber.e(CommonUtils.finishErrorMessage(th, message));
    }
}
