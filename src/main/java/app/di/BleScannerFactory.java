/*
 * A Koin definition that wraps the scope's RxBleClient in a new BleScanner.
 */
package app.di;

import app.bluetooth.BleScanner;
import com.polidea.rxandroidble2.RxBleClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a BleScanner around the RxBleClient resolved from the scope.
 */
public final class BleScannerFactory extends Lambda<BleScanner> implements Function2<Scope, DefinitionParameters, BleScanner> {
    /**
     * One shared instance; the lambda holds no state, so every invocation behaves the same.
     */
    public static final BleScannerFactory INSTANCE = new BleScannerFactory();
    /**
     * Arity 2 for the Scope receiver and the parameters.
     */
    public BleScannerFactory() {
        super(2);
    }

    /**
     * BluetoothControllerFactory also asks the scope for BleScanner, so this definition lies on
     * that path.
     */
    @Override
    @NotNull
    public final BleScanner invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // The RxBleClient definition must be present in the scope. Caller-supplied parameters are
        // not consulted.
        return new BleScanner((RxBleClient) receiver.get(Reflection.getOrCreateKotlinClass(RxBleClient.class), null, null));
    }
}
