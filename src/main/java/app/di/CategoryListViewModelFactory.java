/*
 * A Koin definition that builds a CategoryListViewModel from a caller-supplied CategoryEntity,
 * plus LibraryRepository and SessionManager from the scope.
 */
package app.di;

import app.auth.LibraryRepository;
import app.meditation.entity.CategoryEntity;
import app.meditation.player.CategoryListViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for CategoryListViewModel. The caller supplies the CategoryEntity as the first
 * definition parameter.
 */
public final class CategoryListViewModelFactory extends Lambda<CategoryListViewModel> implements Function2<Scope, DefinitionParameters, CategoryListViewModel> {
    /**
     * A stateless shared instance.
     */
    public static final CategoryListViewModelFactory INSTANCE = new CategoryListViewModelFactory();

    /**
     * Arity two, for scope and parameters.
     */
    public CategoryListViewModelFactory() {
        super(2);
    }

    /**
     * Unlike CategoryIdViewModelFactory, this definition resolves LibraryRepository before
     * SessionManager, to match this constructor's order.
     */
    @Override
    @NotNull
    public final CategoryListViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // A first parameter that is not a CategoryEntity throws ClassCastException before either
        // scope lookup runs.
        return new CategoryListViewModel((CategoryEntity) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (LibraryRepository) scope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
    }
}
