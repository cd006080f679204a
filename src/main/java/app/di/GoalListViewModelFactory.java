/*
 * A Koin definition that builds a GoalListViewModel from ReferenceDataRepository, which is
 * resolved through CommonUtils.resolveWithClass with the scope and the caller's parameters.
 */
package app.di;

import app.goal.GoalListViewModel;
import app.auth.ReferenceDataRepository;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds a GoalListViewModel. super(2) declares the two-argument arity, and
 * the stateless INSTANCE is shared.
 */
public final class GoalListViewModelFactory extends Lambda<GoalListViewModel> implements Function2<Scope, DefinitionParameters, GoalListViewModel> {
    public static final GoalListViewModelFactory INSTANCE = new GoalListViewModelFactory();

    public GoalListViewModelFactory() {
        // Passes the two-argument arity up to Lambda.
        super(2);
    }

    /**
     * Returns a new GoalListViewModel per invocation. ExperienceListViewModelFactory resolves its
     * repository the same way.
     */
    @Override
    @NotNull
    public final GoalListViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // ReferenceDataRepository must already be resolvable in this scope.
        return new GoalListViewModel((ReferenceDataRepository) CommonUtils.resolveWithClass(scope, "$receiver", it, "it", ReferenceDataRepository.class, null, null));
    }
}
