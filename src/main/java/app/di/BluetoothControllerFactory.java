/*
 * A Koin definition that builds a BluetoothController from the Android Context, the RxBleClient
 * and the BleScanner. Both arguments are null-checked first. The context, client and scanner are
 * then resolved in argument order, and a failure in any step aborts construction.
 */
package app.di;

import app.bluetooth.BleScanner;
import app.bluetooth.BluetoothController;
import com.polidea.rxandroidble2.RxBleClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds BluetoothController. It needs both the RxBleClient and the BleScanner, and BleScanner is
 * itself built from an RxBleClient.
 */
public final class BluetoothControllerFactory extends Lambda<BluetoothController> implements Function2<Scope, DefinitionParameters, BluetoothController> {
    /**
     * A stateless shared instance.
     */
    public static final BluetoothControllerFactory INSTANCE = new BluetoothControllerFactory();
    public BluetoothControllerFactory() {
        // Arity 2 for the scope and the parameters.
        super(2);
    }

    /**
     * DeviceStateControllerFactory and DfuControllerFactory both resolve BluetoothController from
     * the scope, so they depend on whatever definition supplies it.
     */
    @Override
    @NotNull
    public final BluetoothController invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // Throws, naming "$receiver", when the scope is null.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The parameters are only null-checked; no value is read from them.
        Intrinsics.checkNotNullParameter(it, "it");
        // BleScanner's definition also resolves RxBleClient. The RxBleClient definition must
        // therefore resolve before either of these lookups can succeed.
        return new BluetoothController(ModuleExtKt.androidContext(receiver), (RxBleClient) receiver.get(Reflection.getOrCreateKotlinClass(RxBleClient.class), null, null), (BleScanner) receiver.get(Reflection.getOrCreateKotlinClass(BleScanner.class), null, null));
    }
}
