/*
 * Koin definition function that builds a TimeProvider around the system clock in the default zone.
 * Koin calls invoke with the resolving scope and the definition parameters, and neither is read.
 * Each call builds a new provider with a fresh clock.
 */
package app.di;

import app.meditation.util.TimeProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Clock;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a TimeProvider; no scope lookup is needed.
 */
public final class TimeProviderFactory extends Lambda<TimeProvider> implements Function2<Scope, DefinitionParameters, TimeProvider> {
    public static final TimeProviderFactory INSTANCE = new TimeProviderFactory();
    public TimeProviderFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final TimeProvider invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // Both arguments are checked even though neither is used, so a null throws before any
        // provider is built.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The clock is TimeProvider's declared default, passed explicitly.
        return new TimeProvider(Clock.systemDefaultZone());
    }
}
