/*
 * Koin factory function that builds a MeditationRepository from an ApiProvider, the Store and the
 * RoomDB. The ApiProvider goes through CommonUtils.resolveWithClass with the scope, the parameters
 * and its class, while Store and RoomDB are fetched from the scope by type.
 */
package app.di;

import app.auth.MeditationRepository;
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

public final class MeditationRepositoryFactory extends Lambda<MeditationRepository> implements Function2<Scope, DefinitionParameters, MeditationRepository> {
    public static final MeditationRepositoryFactory INSTANCE = new MeditationRepositoryFactory();

    public MeditationRepositoryFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MeditationRepository invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // For scope.get the two nulls are the qualifier and the parameter supplier, so the default
        // definition of each type is used.
        return new MeditationRepository((ApiProvider) CommonUtils.resolveWithClass(scope, "$receiver", parameters, "it", ApiProvider.class, null, null), (Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null), (RoomDB) scope.get(Reflection.getOrCreateKotlinClass(RoomDB.class), null, null));
    }
}
