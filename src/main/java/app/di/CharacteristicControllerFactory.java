/*
 * Supplies a DfuViewModel from app.device.search to Koin: invoke fetches a DfuController from the
 * given Scope and wraps it, leaving the definition parameters unused.
 */
package app.di;

import app.device.search.DfuViewModel;
import app.dfu.DfuController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CharacteristicControllerFactory extends Lambda<DfuViewModel> implements Function2<Scope, DefinitionParameters, DfuViewModel> {
    public static final CharacteristicControllerFactory INSTANCE = new CharacteristicControllerFactory();
    public CharacteristicControllerFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DfuViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // The controller is looked up by class alone, with no qualifier, so the scope's default
        // DfuController definition is the one used.
        return new DfuViewModel((DfuController) receiver.get(Reflection.getOrCreateKotlinClass(DfuController.class), null, null));
    }
}
