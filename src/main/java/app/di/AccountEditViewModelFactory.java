/*
 * A Koin definition lambda that builds a new AccountEditViewModel on every invocation, taking
 * SessionManager and AccountRepository from the scope.
 */
package app.di;

import app.account.settings.AccountEditViewModel;
import app.auth.AccountRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds AccountEditViewModel from the session manager and the account repository.
 */
public final class AccountEditViewModelFactory extends Lambda<AccountEditViewModel> implements Function2<Scope, DefinitionParameters, AccountEditViewModel> {
    /**
     * One shared instance; the factory has no fields, so a single object serves every
     * registration.
     */
    public static final AccountEditViewModelFactory INSTANCE = new AccountEditViewModelFactory();
    public AccountEditViewModelFactory() {
        // An arity of 2 matches the Scope and DefinitionParameters arguments of Function2.
        super(2);
    }

    /**
     * Arguments are evaluated left to right, so SessionManager is resolved before
     * AccountRepository and a missing SessionManager fails first.
     */
    @Override
    @NotNull
    public final AccountEditViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // Both lookups use the scope's unqualified definitions. Any parameters the caller passes
        // are ignored.
        return new AccountEditViewModel((SessionManager) receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (AccountRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
