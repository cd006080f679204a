/*
 * Builds a Moshi that reflects over Kotlin classes through KotlinJsonAdapterFactory and reads and
 * writes java.util.Date values as RFC 3339 strings.
 */
package app.di;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for the Moshi bound in the container: built here with the same Kotlin and Date
 * adapters as AppModule.moshi, but a separate instance.
 */
public final class MoshiProviderFactory extends Lambda<Moshi> implements Function2<Scope, DefinitionParameters, Moshi> {
    /**
     * Shared instance; each invoke call returns a newly built Moshi.
     */
    public static final MoshiProviderFactory INSTANCE = new MoshiProviderFactory();

    public MoshiProviderFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final Moshi invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The Date adapter is keyed to Date.class exactly, so Date subclasses are not covered by
        // it; Kotlin classes handled by the reflective factory get this adapter for their Date
        // properties.
        return new Moshi.Builder().add(new KotlinJsonAdapterFactory())
            .add(Date.class, new Rfc3339DateJsonAdapter())
            .build();
    }
}
