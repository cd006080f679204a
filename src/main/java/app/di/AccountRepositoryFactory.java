/*
 * A Koin definition that builds an AccountRepository from ApiProvider, RoomDB and Store.
 * ApiProvider goes through CommonUtils.resolveWithClass with the scope and the caller's
 * parameters. RoomDB and Store are fetched straight from the scope by class, with no qualifier and
 * no parameters.
 */
package app.di;

import app.auth.AccountRepository;
import app.network.api.ApiProvider;
import app.storage.Store;
import app.util.CommonUtils;

import com.ixrira.app.infrastructure.db.RoomDB;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for AccountRepository.
 */
public final class AccountRepositoryFactory extends Lambda<AccountRepository> implements Function2<Scope, DefinitionParameters, AccountRepository> {
    /**
     * A single stateless instance is handed to the module, so invoke depends only on its
     * arguments.
     */
    public static final AccountRepositoryFactory INSTANCE = new AccountRepositoryFactory();

    /**
     * Declares two arguments, Scope and DefinitionParameters.
     */
    public AccountRepositoryFactory() {
        super(2);
    }

    /**
     * The literal strings "$receiver" and "it" are the names the other definitions give to the
     * scope and the parameters in their null checks.
     */
    @Override
    @NotNull
    public final AccountRepository invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Arguments go in as ApiProvider, RoomDB, Store. This differs from the
        // ApiProvider, Store, RoomDB order used for the other repositories.
        return new AccountRepository((ApiProvider) CommonUtils.resolveWithClass(scope, "$receiver", parameters, "it", ApiProvider.class, null, null), (RoomDB) scope.get(Reflection.getOrCreateKotlinClass(RoomDB.class), null, null), (Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null));
    }
}
