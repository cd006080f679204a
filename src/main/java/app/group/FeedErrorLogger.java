package app.group;

import j.b.x0.g_2;

import t.a.b;

/**
 * Error handler for refreshFeed. Only logs, so the feed and lastFeedRefresh stay unchanged.
 */
public final class FeedErrorLogger<T> implements g_2<Throwable> {

    public static final FeedErrorLogger INSTANCE;

    @Override
    public final void e(Throwable throwable) {
        b.e("Exception while refreshing feed: " + throwable.getMessage());
    }

    static {
        INSTANCE = new FeedErrorLogger<>();
    }
}
