/*
 * Builds a ReminderViewModel from an AccountRepository obtained through
 * CommonUtils.resolveWithClass and a SessionManager looked up directly, in that order.
 */
package app.di;

import app.auth.AccountRepository;
import app.reminder.viewmodel.ReminderViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for ReminderViewModel. It holds no state, so the single INSTANCE serves every
 * resolution.
 */
public final class ReminderViewModelFactory extends Lambda<ReminderViewModel> implements Function2<Scope, DefinitionParameters, ReminderViewModel> {
    public static final ReminderViewModelFactory INSTANCE = new ReminderViewModelFactory();

    /**
     * Arity 2 covers the scope and the definition parameters Koin passes to invoke.
     */
    public ReminderViewModelFactory() {
        super(2);
    }

    /**
     * Holding each lookup in a local makes the order explicit: AccountRepository is resolved
     * before SessionManager. Swapping the lines would change which missing definition is reported
     * first, and if SessionManager comes from SessionManagerFactory, its build also requests
     * AccountRepository.
     */
    @Override
    @NotNull
    public final ReminderViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Both dependencies must be registered in the scope. If either is missing, resolution
        // fails before the view model is built.
        AccountRepository accountRepository = (AccountRepository) CommonUtils.resolveWithClass(scope, "$receiver", it, "it", AccountRepository.class, null, null);
        // Resolved with no qualifier and no definition parameters.
        SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        return new ReminderViewModel(accountRepository, sessionManager);
    }
}
