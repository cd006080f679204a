/*
 * Builds the DfuViewModel of app.onboarding.pairing for Koin: invoke passes it the Android context
 * plus a SessionManager and a DfuController resolved from the given Scope, ignoring the definition
 * parameters.
 */
package app.di;

import app.dfu.DfuController;
import app.onboarding.pairing.DfuViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DeviceDatabaseFactory extends Lambda<DfuViewModel> implements Function2<Scope, DefinitionParameters, DfuViewModel> {
    public static final DeviceDatabaseFactory INSTANCE = new DeviceDatabaseFactory();
    public DeviceDatabaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DfuViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so the context is read first, then
        // SessionManager and DfuController are resolved in that order from the same scope.
        return new DfuViewModel(ModuleExtKt.androidContext(receiver), (SessionManager) receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (DfuController) receiver.get(Reflection.getOrCreateKotlinClass(DfuController.class), null, null));
    }
}
