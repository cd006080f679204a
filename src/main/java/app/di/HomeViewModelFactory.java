/*
 * Koin factory function that returns a new TipViewModel on each call. It takes no dependencies
 * from the scope and ignores its definition parameters after checking both arguments for null.
 */
package app.di;

import app.meditation.player.TipViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HomeViewModelFactory extends Lambda<TipViewModel> implements Function2<Scope, DefinitionParameters, TipViewModel> {
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    public HomeViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final TipViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        // With no lookups, this definition cannot fail on a missing dependency.
        return new TipViewModel();
    }
}
