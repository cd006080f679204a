/*
 * Supplies the RxBleClient that Koin resolves: invoke ignores the definition parameters and picks
 * between a StandInBleClient and RxBleClient.create on the Scope's Android context, according to
 * StandInBleClient.isSelected() at call time. No state is kept between calls apart from the shared
 * INSTANCE.
 */
package app.di;

import com.polidea.rxandroidble2.RxBleClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import standin.ble.StandInBleClient;

public final class RxBleClientFactory extends Lambda<RxBleClient> implements Function2<Scope, DefinitionParameters, RxBleClient> {
    public static final RxBleClientFactory INSTANCE = new RxBleClientFactory();
    public RxBleClientFactory() {
        super(2);
    }

    @Override
    public final RxBleClient invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call creates a new client from the Android context.
        // -Dixrira.device=standin hands out the stand-in device (stubs/standin/ble) instead.
        RxBleClient create = StandInBleClient.isSelected() ? new StandInBleClient() : RxBleClient.create(ModuleExtKt.androidContext(receiver));
        // Whichever branch produced the client, a null value throws here, with the quoted text as
        // its message, before the result is returned.
        Intrinsics.checkNotNullExpressionValue(create, "RxBleClient.create(androidContext())");
        return create;
    }
}
