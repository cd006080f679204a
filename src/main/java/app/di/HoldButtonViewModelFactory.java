/*
 * Koin definition producing a HoldButtonViewModel from three scope lookups; the definition
 * parameters are accepted but never read, so callers need not pass any.
 */
package app.di;

import app.auth.AccountRepository;
import app.device.readiness.DeviceStateController;
import app.device.search.HoldButtonViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds HoldButtonViewModel from the session, the device state controller and the account
 * repository.
 */
public final class HoldButtonViewModelFactory extends Lambda<HoldButtonViewModel> implements Function2<Scope, DefinitionParameters, HoldButtonViewModel> {
    /**
     * Single shared definition object with no fields.
     */
    public static final HoldButtonViewModelFactory INSTANCE = new HoldButtonViewModelFactory();
    /**
     * super(2) records the two-argument arity of the definition function Koin calls.
     */
    public HoldButtonViewModelFactory() {
        super(2);
    }

    /**
     * SessionManager is requested first, so building it through its own definition happens before
     * the device state controller and account repository are looked up; if any lookup throws, no
     * view model is built.
     */
    @Override
    @NotNull
    public final HoldButtonViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // Argument order must match the HoldButtonViewModel constructor. Each lookup uses the
        // exact class and no qualifier.
        return new HoldButtonViewModel((SessionManager) receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (DeviceStateController) receiver.get(Reflection.getOrCreateKotlinClass(DeviceStateController.class), null, null), (AccountRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
