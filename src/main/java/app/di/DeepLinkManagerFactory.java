/*
 * A Koin definition that builds a DeepLinkManager from the Store in the scope and ignores any
 * definition parameters.
 */
package app.di;

import app.auth.DeepLinkManager;
import app.storage.Store;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for DeepLinkManager, which keeps the pending link in the Store.
 */
public final class DeepLinkManagerFactory extends Lambda<DeepLinkManager> implements Function2<Scope, DefinitionParameters, DeepLinkManager> {
    /**
     * A shared stateless instance.
     */
    public static final DeepLinkManagerFactory INSTANCE = new DeepLinkManagerFactory();

    /**
     * Arity two, for Scope and parameters.
     */
    public DeepLinkManagerFactory() {
        super(2);
    }

    /**
     * Store is fetched directly by class rather than through CommonUtils.resolveWithClass, so a
     * missing Store definition makes scope.get fail.
     */
    @Override
    @NotNull
    public final DeepLinkManager invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        return new DeepLinkManager((Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null));
    }
}
