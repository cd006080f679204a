/*
 * A shared error consumer for group-info refreshes that logs the throwable's message through
 * Timber and does nothing else.
 */
package app.group;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class GroupErrorLogger<T> implements Consumer<Throwable> {

    public static final GroupErrorLogger INSTANCE = new GroupErrorLogger<>();

    @Override
    public final void accept(Throwable throwable) {
        Timber.e("Exception while refreshing group: " + throwable.getMessage());
    }
}
