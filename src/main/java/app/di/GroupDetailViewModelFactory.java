/*
 * Koin factory function that builds a GroupDetailViewModel from a definition parameter plus
 * SessionManager and LibraryRepository looked up in the calling scope. The shared INSTANCE holds
 * no state, so one object serves every resolution.
 */
package app.di;

import app.auth.LibraryRepository;
import app.meditation.player.GroupDetailViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for GroupDetailViewModel. It has the same shape as CategoryIdViewModelFactory, with
 * a String first definition parameter.
 */
public final class GroupDetailViewModelFactory extends Lambda<GroupDetailViewModel> implements Function2<Scope, DefinitionParameters, GroupDetailViewModel> {
    public static final GroupDetailViewModelFactory INSTANCE = new GroupDetailViewModelFactory();

    public GroupDetailViewModelFactory() {
        // Arity 2 matches the (Scope, DefinitionParameters) signature of Function2.
        super(2);
    }

    @Override
    @NotNull
    public final GroupDetailViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The resolved parameter is cast to String, so a non-String value throws
        // ClassCastException; the other two are fetched by type with no qualifier or parameters.
        return new GroupDetailViewModel((String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (LibraryRepository) scope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null));
    }
}
