/*
 * A shared error consumer for feed refresh subscriptions that logs the throwable's message through
 * Timber and does nothing else.
 */
package app.group;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class FeedErrorLogger<T> implements Consumer<Throwable> {

    public static final FeedErrorLogger INSTANCE;

    @Override
    public final void accept(Throwable throwable) {
        Timber.e("Exception while refreshing feed: " + throwable.getMessage());
    }

    static {
        INSTANCE = new FeedErrorLogger<>();
    }
}
