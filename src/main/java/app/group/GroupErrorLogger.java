package app.group;

import j.b.x0.g_2;

import t.a.b;

/**
 * Error handler for refreshGroupInfo. Only logs, so lastGroupRefresh stays unchanged.
 */
public final class GroupErrorLogger<T> implements g_2<Throwable> {

    public static final GroupErrorLogger INSTANCE = new GroupErrorLogger<>();

    @Override
    public final void e(Throwable throwable) {
        b.e("Exception while refreshing group: " + throwable.getMessage());
    }
}
