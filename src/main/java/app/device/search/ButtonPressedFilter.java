package app.device.search;

import j.b.x0.Function;

import l.Pair;
import l.z2.u.Intrinsics;

import q.c.a.NotNull;

/**
 * Reduces a Pair of Long and Boolean to its Boolean, dropping the Long.
 */
public final class ButtonPressedFilter<T, R> implements Function<T, R> {
    public static final ButtonPressedFilter INSTANCE = new ButtonPressedFilter();

    public final boolean isButtonPressed(@NotNull Pair<Long, Boolean> pair) {
        Intrinsics.q(pair, "it");
        return ((Boolean) pair.g()).booleanValue();
    }

    @Override
    public Object apply(Object obj) {
        return Boolean.valueOf(isButtonPressed((Pair) obj));
    }
}
