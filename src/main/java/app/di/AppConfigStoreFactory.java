/*
 * A Koin definition that builds an AppConfigStore around the Store, which it resolves with the
 * scope and the caller's parameters.
 */
package app.di;

import app.storage.Store;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for AppConfigStore. Its only dependency is Store, resolved through
 * CommonUtils.resolveWithClass.
 */
public final class AppConfigStoreFactory extends Lambda<AppConfigStore> implements Function2<Scope, DefinitionParameters, AppConfigStore> {
    /**
     * A shared instance, registered instead of constructing the factory again.
     */
    public static final AppConfigStoreFactory INSTANCE = new AppConfigStoreFactory();

    /**
     * Arity 2: the scope and the definition parameters.
     */
    public AppConfigStoreFactory() {
        super(2);
    }

    /**
     * Each invocation returns a fresh AppConfigStore, and how long that object lives depends on
     * how the definition is registered.
     */
    @Override
    @NotNull
    public final AppConfigStore invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Nothing is cached here, so the one INSTANCE can be reused.
        return new AppConfigStore((Store) CommonUtils.resolveWithClass(scope, "$receiver", parameters, "it", Store.class, null, null));
    }
}
