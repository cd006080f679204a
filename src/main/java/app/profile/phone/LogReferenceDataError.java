/*
 * Error consumer for the reference data fetch: it logs the failure with its localized message and
 * does nothing else, so the error goes no further.
 */
package app.profile.phone;

import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LogReferenceDataError<T> implements Consumer<Throwable> {
    public static final LogReferenceDataError INSTANCE = new LogReferenceDataError<>();

    @Override
    public final void accept(Throwable error) {
        Timber.e(CommonUtils.appendLocalizedMessage(error, CommonUtils.buildErrorMessage("Exception while getting reference data", error, "it")));
    }
}
