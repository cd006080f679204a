/*
 * A Koin definition that builds a CoreDeviceManager from BluetoothController,
 * LocationProviderImpl, Store and AccountRepository, all resolved from the scope in constructor
 * order; the definition parameters are ignored.
 */
package app.di;

import app.auth.AccountRepository;
import app.bluetooth.BluetoothController;
import app.device.readiness.CoreDeviceManager;
import app.location.LocationProviderImpl;
import app.storage.Store;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds a CoreDeviceManager. super(2) sets the Kotlin lambda arity to the
 * two arguments of Function2.
 */
public final class DeviceStateControllerFactory extends Lambda<CoreDeviceManager> implements Function2<Scope, DefinitionParameters, CoreDeviceManager> {
    /**
     * A stateless shared instance.
     */
    public static final DeviceStateControllerFactory INSTANCE = new DeviceStateControllerFactory();
    public DeviceStateControllerFactory() {
        super(2);
    }

    /**
     * LocationProviderImpl is requested by its concrete class, so a definition bound only to an
     * interface type would not satisfy this lookup. If BluetoothController comes from
     * BluetoothControllerFactory, resolving it also resolves RxBleClient and BleScanner.
     */
    @Override
    @NotNull
    public final CoreDeviceManager invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // Each dependency is looked up by its own class, with no qualifier and no parameters. If
        // any of these types has no definition in the scope, this definition fails.
        return new CoreDeviceManager((BluetoothController) receiver.get(Reflection.getOrCreateKotlinClass(BluetoothController.class), null, null), (LocationProviderImpl) receiver.get(Reflection.getOrCreateKotlinClass(LocationProviderImpl.class), null, null), (Store) receiver.get(Reflection.getOrCreateKotlinClass(Store.class), null, null), (AccountRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
