package app.profile.phone;

import app.util.CommonUtils;

import j.b.x0.g_2;

import t.a.b;

/**
 * Shared instance that only logs reference-data failures with a fixed prefix. No state changes.
 */
public final class LogReferenceDataError<T> implements g_2<Throwable> {
    public static final LogReferenceDataError INSTANCE = new LogReferenceDataError<>();

    @Override
    public final void e(Throwable error) {
        b.e(CommonUtils.appendLocalizedMessage(error, CommonUtils.buildErrorMessage("Exception while getting reference data", error, "it")));
    }
}
