/*
 * A Koin definition that builds a GoalViewModel from a caller-supplied String and four
 * collaborators from the scope. The String is cast from the first definition parameter and throws
 * ClassCastException for any other type. The rest are resolved by class in constructor order:
 * ReferenceDataRepository, AccountRepository, SessionManager, LibraryRepository.
 */
package app.di;

import app.auth.AccountRepository;
import app.auth.LibraryRepository;
import app.auth.ReferenceDataRepository;
import app.goal.GoalViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for GoalViewModel. It needs a String first definition parameter plus four scoped
 * dependencies.
 */
public final class GoalViewModelFactory extends Lambda<GoalViewModel> implements Function2<Scope, DefinitionParameters, GoalViewModel> {
    /**
     * A stateless shared instance; invoke uses only its arguments.
     */
    public static final GoalViewModelFactory INSTANCE = new GoalViewModelFactory();

    /**
     * Arity 2, for the scope and the parameters.
     */
    public GoalViewModelFactory() {
        super(2);
    }

    /**
     * ExperienceViewModelFactory makes the same first four lookups in the same order. This
     * definition adds LibraryRepository last, so that lookup runs only after the other three have
     * succeeded.
     */
    @Override
    @NotNull
    public final GoalViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // All four lookups are unqualified, so each one resolves the single definition of its
        // type. A missing ReferenceDataRepository, AccountRepository, SessionManager or
        // LibraryRepository makes Koin fail.
        return new GoalViewModel((String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (ReferenceDataRepository) scope.get(Reflection.getOrCreateKotlinClass(ReferenceDataRepository.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (LibraryRepository) scope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null));
    }
}
