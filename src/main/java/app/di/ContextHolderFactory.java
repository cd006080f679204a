/*
 * Creates a SubscriptionHandler from the application context: invoke takes the Android application
 * registered with Koin from the given Scope and ignores the definition parameters.
 */
package app.di;

import android.content.Context;

import app.subscription.SubscriptionHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextHolderFactory extends Lambda<SubscriptionHandler> implements Function2<Scope, DefinitionParameters, SubscriptionHandler> {
    public static final ContextHolderFactory INSTANCE = new ContextHolderFactory();
    public ContextHolderFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SubscriptionHandler invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // These checks throw straight away, naming the parameter, if either argument is null.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        Context applicationContext = ModuleExtKt.androidApplication(receiver).getApplicationContext();
        // The platform call's result is checked before use, so a null context fails here with the
        // quoted expression as its message.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "androidApplication().applicationContext");
        return new SubscriptionHandler(applicationContext);
    }
}
