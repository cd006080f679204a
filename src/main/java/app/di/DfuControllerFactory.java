/*
 * A Koin definition that builds a DfuManager from SessionManager, DeviceStateController,
 * BluetoothController and Store, each looked up without a qualifier in that order. The definition
 * parameters are ignored.
 */
package app.di;

import app.bluetooth.BluetoothController;
import app.device.readiness.DeviceStateController;
import app.dfu.DfuManager;
import app.storage.Store;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition bound under DfuController: the DfuManager built from the session, the device
 * state controller, the Bluetooth controller and the Store.
 */
public final class DfuControllerFactory extends Lambda<DfuManager> implements Function2<Scope, DefinitionParameters, DfuManager> {
    /**
     * A stateless shared instance.
     */
    public static final DfuControllerFactory INSTANCE = new DfuControllerFactory();

    /**
     * Arity 2, for scope and parameters.
     */
    public DfuControllerFactory() {
        super(2);
    }

    /**
     * SessionManager is looked up first, so a missing SessionManager definition fails before any
     * of the device-related lookups run.
     */
    @Override
    @NotNull
    public final DfuManager invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Store is resolved here with the same unqualified lookup that
        // DeviceStateControllerFactory and DeepLinkManagerFactory use.
        return new DfuManager((SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (DeviceStateController) scope.get(Reflection.getOrCreateKotlinClass(DeviceStateController.class), null, null), (BluetoothController) scope.get(Reflection.getOrCreateKotlinClass(BluetoothController.class), null, null), (Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null));
    }
}
