/*
 * A Koin definition that builds an ExperienceViewModel from a caller-supplied String, followed by
 * ReferenceDataRepository, AccountRepository and SessionManager from the scope. The String is read
 * first, so a bad parameter fails before any repository lookup.
 */
package app.di;

import app.auth.AccountRepository;
import app.auth.ReferenceDataRepository;
import app.experience.ExperienceViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for ExperienceViewModel. It takes the same inputs as GoalViewModel, minus
 * LibraryRepository.
 */
public final class ExperienceViewModelFactory extends Lambda<ExperienceViewModel> implements Function2<Scope, DefinitionParameters, ExperienceViewModel> {
    /**
     * A stateless shared instance; invoke reads no fields.
     */
    public static final ExperienceViewModelFactory INSTANCE = new ExperienceViewModelFactory();

    /**
     * Arity 2 for the Scope and DefinitionParameters arguments.
     */
    public ExperienceViewModelFactory() {
        super(2);
    }

    /**
     * The arguments must stay in constructor order: the String, then ReferenceDataRepository,
     * AccountRepository and SessionManager. GoalViewModelFactory resolves these same four in the
     * same order.
     */
    @Override
    @NotNull
    public final ExperienceViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The first definition parameter must be a String or the cast throws ClassCastException.
        // The two repositories and SessionManager are resolved unqualified.
        return new ExperienceViewModel((String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (ReferenceDataRepository) scope.get(Reflection.getOrCreateKotlinClass(ReferenceDataRepository.class), null, null), (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
    }
}
