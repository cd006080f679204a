/*
 * A Koin definition that builds a DeviceSearchViewModel from DeviceStateController and
 * DfuController, resolved in that order.
 */
package app.di;

import app.device.readiness.DeviceStateController;
import app.device.search.DeviceSearchViewModel;
import app.dfu.DfuController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Stateless Koin definition for DeviceSearchViewModel, shared through INSTANCE.
 */
public final class DeviceSearchViewModelFactory extends Lambda<DeviceSearchViewModel> implements Function2<Scope, DefinitionParameters, DeviceSearchViewModel> {
    /**
     * A stateless shared instance.
     */
    public static final DeviceSearchViewModelFactory INSTANCE = new DeviceSearchViewModelFactory();
    public DeviceSearchViewModelFactory() {
        // Arity 2, for scope and parameters.
        super(2);
    }

    /**
     * DfuControllerFactory also resolves DeviceStateController. A missing DeviceStateController
     * definition therefore fails on the first lookup here, before DfuController is requested.
     */
    @Override
    @NotNull
    public final DeviceSearchViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // Definition parameters are ignored. Both collaborators come from the scope by type and
        // unqualified, so each must be defined there.
        return new DeviceSearchViewModel((DeviceStateController) receiver.get(Reflection.getOrCreateKotlinClass(DeviceStateController.class), null, null), (DfuController) receiver.get(Reflection.getOrCreateKotlinClass(DfuController.class), null, null));
    }
}
