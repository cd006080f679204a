/*
 * Koin definition that returns a new TipViewModel on each call and ignores both of its arguments.
 */
package app.di;

import app.tips.TipViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class EmptyItemFactory extends Lambda<TipViewModel> implements Function2<Scope, DefinitionParameters, TipViewModel> {
    public static final EmptyItemFactory INSTANCE = new EmptyItemFactory();

    public EmptyItemFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final TipViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Both checks throw at once if Koin passes a null scope or null parameters, before any
        // object is created.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // There are no dependencies, so nothing is read from the scope or the parameters.
        return new TipViewModel();
    }
}
