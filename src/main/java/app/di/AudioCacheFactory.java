/*
 * A Koin definition that builds an AudioCache from the Android Context and the scope's
 * ApiProvider. It first null-checks both arguments, then resolves the context before ApiProvider.
 */
package app.di;

import app.auth.AudioCache;
import app.network.api.ApiProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for AudioCache, built from the Android context and ApiProvider.
 */
public final class AudioCacheFactory extends Lambda<AudioCache> implements Function2<Scope, DefinitionParameters, AudioCache> {
    /**
     * A stateless shared instance.
     */
    public static final AudioCacheFactory INSTANCE = new AudioCacheFactory();

    /**
     * Arity 2 for the Scope and the DefinitionParameters.
     */
    public AudioCacheFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AudioCache invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Throws, naming "$receiver", if the scope is null; this happens before any lookup runs.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        // The same check for the parameters, which are otherwise never read.
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        // androidContext(scope) fails unless a context was registered with androidContext when
        // Koin was started.
        return new AudioCache(ModuleExtKt.androidContext(scope), (ApiProvider) scope.get(Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null));
    }
}
