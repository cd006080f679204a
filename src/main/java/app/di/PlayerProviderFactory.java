/*
 * Creates an AudioPlayerFactoryImpl around the Android context registered with Koin, ignoring the
 * definition parameters.
 */
package app.di;

import app.audio.AudioPlayerFactoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition bound under PlayerFactory: the audio player factory built on the Android context.
 */
public final class PlayerProviderFactory extends Lambda<AudioPlayerFactoryImpl> implements Function2<Scope, DefinitionParameters, AudioPlayerFactoryImpl> {
    /**
     * Shared instance; it caches nothing, so each invoke builds a new factory.
     */
    public static final PlayerProviderFactory INSTANCE = new PlayerProviderFactory();

    public PlayerProviderFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AudioPlayerFactoryImpl invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // androidContext() throws if Koin was started without an Android context, so this
        // definition only works in a container set up that way.
        return new AudioPlayerFactoryImpl(ModuleExtKt.androidContext(scope));
    }
}
