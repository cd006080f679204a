/*
 * Constructs the LibraryRepository from an ApiProvider fetched through
 * CommonUtils.resolveWithClass and a Store and RoomDB fetched directly from the scope, passing all
 * three to its constructor.
 */
package app.di;

import app.auth.LibraryRepository;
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
 * Koin definition for LibraryRepository, which several view model factories resolve from the
 * scope.
 */
public final class LibraryRepositoryFactory extends Lambda<LibraryRepository> implements Function2<Scope, DefinitionParameters, LibraryRepository> {
    /**
     * This object keeps nothing, so each invoke call creates a fresh LibraryRepository.
     */
    public static final LibraryRepositoryFactory INSTANCE = new LibraryRepositoryFactory();

    public LibraryRepositoryFactory() {
        super(2);
    }

    /**
     * ApiProvider goes through the CommonUtils helper, which receives the scope, the parameters
     * and the class, while the other two use plain unqualified get calls; the ApiProvider lookup
     * runs first, so its failure is reported before any problem with Store or RoomDB.
     */
    @Override
    @NotNull
    public final LibraryRepository invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Constructor order is ApiProvider, Store, RoomDB. Koin fails the call if Store or
        // RoomDB has no definition.
        return new LibraryRepository((ApiProvider) CommonUtils.resolveWithClass(scope, "$receiver", parameters, "it", ApiProvider.class, null, null), (Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null), (RoomDB) scope.get(Reflection.getOrCreateKotlinClass(RoomDB.class), null, null));
    }
}
