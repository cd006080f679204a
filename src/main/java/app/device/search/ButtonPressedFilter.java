/*
 * Takes the Boolean out of a (tick, flag) pair, so a stream of timer ticks combined with flags
 * becomes a stream of flags alone.
 */
package app.device.search;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ButtonPressedFilter<T, R> implements Function<T, R> {
    public static final ButtonPressedFilter INSTANCE = new ButtonPressedFilter();

    public final boolean isButtonPressed(@NotNull Pair<Long, Boolean> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "it");
        return ((Boolean) pair.getSecond()).booleanValue();
    }

    @Override
    public Object apply(Object obj) {
        // The raw cast makes any input that is not a Pair fail with ClassCastException.
        return Boolean.valueOf(isButtonPressed((Pair) obj));
    }
}
