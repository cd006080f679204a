/*
 * A Koin definition that builds a CategoryIdViewModel from a caller-supplied String, followed by
 * SessionManager and LibraryRepository taken from the scope.
 */
package app.di;

import app.auth.LibraryRepository;
import app.meditation.player.CategoryIdViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for CategoryIdViewModel. The caller supplies a String as the first definition
 * parameter.
 */
public final class CategoryIdViewModelFactory extends Lambda<CategoryIdViewModel> implements Function2<Scope, DefinitionParameters, CategoryIdViewModel> {
    /**
     * A shared instance; invoke uses only its arguments.
     */
    public static final CategoryIdViewModelFactory INSTANCE = new CategoryIdViewModelFactory();

    /**
     * Arity two: scope and parameters.
     */
    public CategoryIdViewModelFactory() {
        super(2);
    }

    /**
     * Resolution order is the parameter, then SessionManager, then LibraryRepository. A wrong
     * parameter therefore fails before either repository lookup runs.
     */
    @Override
    @NotNull
    public final CategoryIdViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // A non-String first parameter throws ClassCastException here. SessionManager and
        // LibraryRepository come from the scope without qualifiers.
        return new CategoryIdViewModel((String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (LibraryRepository) scope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null));
    }
}
