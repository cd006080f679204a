/*
 * Builds a SubscriptionViewModel when Koin resolves it: invoke pulls four collaborators from the
 * resolving Scope and passes them to the constructor in a fixed order. INSTANCE is a single
 * stateless function object reused for every resolution.
 */
package app.di;

import android.app.Activity;

import app.account.settings.SubscriptionViewModel;
import app.auth.AccountRepository;
import app.auth.SubscriptionValidator;
import app.subscription.SubscriptionHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ActivityViewModelFactory extends Lambda<SubscriptionViewModel> implements Function2<Scope, DefinitionParameters, SubscriptionViewModel> {
    public static final ActivityViewModelFactory INSTANCE = new ActivityViewModelFactory();
    public ActivityViewModelFactory() {
        // Arity 2 matches the two arguments of invoke, the Scope and the DefinitionParameters.
        super(2);
    }

    @Override
    @NotNull
    public final SubscriptionViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // the first definition parameter is the calling activity; it is read but not passed on
        Activity activity = (Activity) it.component1();
        // Each lookup uses only the Kotlin class, with no qualifier or parameters, so the scope
        // needs a default definition of every one of these four types.
        return new SubscriptionViewModel((SubscriptionValidator) receiver.get(Reflection.getOrCreateKotlinClass(SubscriptionValidator.class), null, null), (AccountRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SessionManager) receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SubscriptionHandler) receiver.get(Reflection.getOrCreateKotlinClass(SubscriptionHandler.class), null, null));
    }
}
