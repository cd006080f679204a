/*
 * A Koin definition that builds a CoreDeviceStatusViewModel from four collaborators resolved from
 * the scope: DeviceStateController, SessionManager, DfuController and AccountRepository. It
 * ignores definition parameters, and each lookup is by class with no qualifier.
 */
package app.di;

import app.application.viewmodels.profile.CoreDeviceStatusViewModel;
import app.auth.AccountRepository;
import app.device.readiness.DeviceStateController;
import app.dfu.DfuController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds CoreDeviceStatusViewModel from the device state, session, DFU and account collaborators.
 */
public final class CoreDeviceStatusViewModelFactory extends Lambda<CoreDeviceStatusViewModel> implements Function2<Scope, DefinitionParameters, CoreDeviceStatusViewModel> {
    /**
     * A shared instance with no state.
     */
    public static final CoreDeviceStatusViewModelFactory INSTANCE = new CoreDeviceStatusViewModelFactory();
    public CoreDeviceStatusViewModelFactory() {
        // Arity 2, for scope and parameters.
        super(2);
    }

    /**
     * DeviceSearchViewModelFactory resolves the same DeviceStateController and DfuController pair,
     * so both view models depend on those two definitions.
     */
    @Override
    @NotNull
    public final CoreDeviceStatusViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // Lookups run in argument order. The first type with no definition aborts the whole
        // construction.
        return new CoreDeviceStatusViewModel((DeviceStateController) receiver.get(Reflection.getOrCreateKotlinClass(DeviceStateController.class), null, null), (SessionManager) receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (DfuController) receiver.get(Reflection.getOrCreateKotlinClass(DfuController.class), null, null), (AccountRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
