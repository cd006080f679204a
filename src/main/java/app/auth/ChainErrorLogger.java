package app.auth;

import app.util.CommonUtils;

/**
 * Failure sink for refreshAccount: builds a message from the throwable, and nothing is rethrown.
 */
public final class ChainErrorLogger<T> implements j.b.x0.g_2<Throwable> {
    public static final ChainErrorLogger INSTANCE = new ChainErrorLogger<>();

    @Override
    public final void e(Throwable th) {
        StringBuilder message = CommonUtils.buildErrorMessage("Exception ", th, "it");
        t.a.b.e(CommonUtils.finishErrorMessage(th, message));
    }
}
