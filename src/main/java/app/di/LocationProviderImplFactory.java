/*
 * Koin definition that creates a LocationProviderImpl on every call from the Android context; it
 * checks its arguments for null but reads nothing else from them.
 */
package app.di;

import app.location.LocationProviderImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds LocationProviderImpl directly from the Android context. No other dependency is resolved.
 */
public final class LocationProviderImplFactory extends Lambda<LocationProviderImpl> implements Function2<Scope, DefinitionParameters, LocationProviderImpl> {
    /**
     * Shared instance with no fields.
     */
    public static final LocationProviderImplFactory INSTANCE = new LocationProviderImplFactory();
    public LocationProviderImplFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final LocationProviderImpl invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // These Kotlin intrinsic checks throw NullPointerException naming "$receiver" or "it" if
        // Koin passes null, before any context lookup.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext() needs an Android context registered with the Koin container, or
        // construction fails here.
        return new LocationProviderImpl(ModuleExtKt.androidContext(receiver));
    }
}
