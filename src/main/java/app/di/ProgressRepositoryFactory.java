/*
 * Koin factory function that returns a new SubscriptionValidator on each resolution, using nothing
 * from the scope but the ApiProvider it looks up. INSTANCE is a shared object with no state, so
 * one instance serves every call.
 */
package app.di;

import app.auth.SubscriptionValidator;
import app.network.api.ApiProvider;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for SubscriptionValidator, whose only dependency is ApiProvider.
 */
public final class ProgressRepositoryFactory extends Lambda<SubscriptionValidator> implements Function2<Scope, DefinitionParameters, SubscriptionValidator> {
    public static final ProgressRepositoryFactory INSTANCE = new ProgressRepositoryFactory();

    public ProgressRepositoryFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SubscriptionValidator invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // ApiProvider goes through CommonUtils.resolveWithClass like the other first
        // dependencies, with no qualifier.
        return new SubscriptionValidator((ApiProvider) CommonUtils.resolveWithClass(scope, "$receiver", parameters, "it", ApiProvider.class, null, null));
    }
}
