/*
 * Koin factory function that builds a GroupRepository from the Android context held by Koin and
 * the ApiProvider and RoomDB found in the scope. The definition parameters are checked for null
 * but otherwise ignored.
 */
package app.di;

import app.auth.GroupRepository;
import app.network.api.ApiProvider;

import com.ixrira.app.infrastructure.db.RoomDB;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for GroupRepository, built from the Android context, ApiProvider and RoomDB.
 */
public final class GroupRepositoryFactory extends Lambda<GroupRepository> implements Function2<Scope, DefinitionParameters, GroupRepository> {
    public static final GroupRepositoryFactory INSTANCE = new GroupRepositoryFactory();

    public GroupRepositoryFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final GroupRepository invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Both arguments must be non-null; Intrinsics throws before any lookup otherwise.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // androidContext needs Koin to have been started with an Android context, and each
        // scope.get fails if its type has no definition.
        return new GroupRepository(ModuleExtKt.androidContext(scope), (ApiProvider) scope.get(Reflection.getOrCreateKotlinClass(ApiProvider.class), null, null), (RoomDB) scope.get(Reflection.getOrCreateKotlinClass(RoomDB.class), null, null));
    }
}
