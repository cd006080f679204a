package app.auth;

import app.util.CommonUtils;

/**
 * Failure sink for updateAccountInBackground; the throwable is turned into a message and goes no
 * further.
 */
public final class AccountUpdateErrorLogger<T> implements j.b.x0.g_2<Throwable> {
    public static final AccountUpdateErrorLogger INSTANCE = new AccountUpdateErrorLogger<>();

    @Override
    public final void e(Throwable th) {
        StringBuilder message = CommonUtils.buildErrorMessage("Exception ", th, "it");
        t.a.b.e(CommonUtils.finishErrorMessage(th, message));
    }
}
