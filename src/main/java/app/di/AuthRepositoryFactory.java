/*
 * A Koin definition that builds an AuthRepository. Store comes through
 * CommonUtils.resolveWithClass with the scope and the caller's parameters. ApiProvider and then
 * AppConfigStore come directly from the scope by class, with no qualifier and no parameters, so
 * the first missing definition stops construction.
 */
package app.di;

import app.auth.AuthRepository;
import app.network.api.ApiProvider;
import app.storage.Store;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds an AuthRepository from Store, ApiProvider and AppConfigStore.
 */
public final class AuthRepositoryFactory extends Lambda<AuthRepository> implements Function2<Scope, DefinitionParameters, AuthRepository> {
    /**
     * A shared stateless instance; invoke reads no fields.
     */
    public static final AuthRepositoryFactory INSTANCE = new AuthRepositoryFactory();

    /**
     * Arity of two, for Scope and DefinitionParameters.
     */
    public AuthRepositoryFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AuthRepository invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // AppConfigStore needs its own definition, such as AppConfigStoreFactory, or this lookup
        // fails.
        return new AuthRepository((Store) CommonUtils.resolveWithClass(scope, "$receiver", parameters, "it", Store.class, null, null), (ApiProvider) scope.get(Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null), (AppConfigStore) scope.get(Reflection.getOrCreateKotlinClass(AppConfigStore.class), null, null));
    }
}
