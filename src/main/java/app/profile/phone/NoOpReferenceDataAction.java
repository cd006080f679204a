/*
 * Empty action used as the completion callback of the reference data fetch.
 */
package app.profile.phone;

import io.reactivex.functions.Action;

public final class NoOpReferenceDataAction implements Action {
    public static final NoOpReferenceDataAction INSTANCE = new NoOpReferenceDataAction();

    @Override
    public final void run() {
    }
}
