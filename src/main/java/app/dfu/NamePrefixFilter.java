package app.dfu;

import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.functions.Predicate;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Filters the reconnect scan in reconnectToCore: the name must end with the value taken from the
 * end of the device name.
 */
public final class NamePrefixFilter<T> implements Predicate<RxBleDevice> {
    public final String prefix;

    public NamePrefixFilter(final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean test(@NotNull final RxBleDevice it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        final String name = it.getName();
        // Devices with no advertised name are rejected before matching.
        return name != null && StringsKt.endsWith(name, prefix, false);
    }
}
