/*
 * Rx predicate that passes only scanned devices whose advertised name equals targetName exactly,
 * case included; a device with no name never matches. startDfu uses it to find the DFU target.
 */
package app.dfu;

import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NameMatchFilter<T> implements Predicate<RxBleDevice> {
    public final String targetName;

    public NameMatchFilter(final String targetName) {
        this.targetName = targetName;
    }

    @Override
    public final boolean test(@NotNull final RxBleDevice it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Intrinsics.areEqual(it.getName(), targetName);
    }
}
