/*
 * A Koin definition that builds an ExperienceListViewModel from ReferenceDataRepository, which is
 * resolved through CommonUtils.resolveWithClass with the scope and the caller's parameters.
 */
package app.di;

import app.experience.ExperienceListViewModel;
import app.auth.ReferenceDataRepository;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition that builds an ExperienceListViewModel from the reference data repository.
 */
public final class ExperienceListViewModelFactory extends Lambda<ExperienceListViewModel> implements Function2<Scope, DefinitionParameters, ExperienceListViewModel> {
    /**
     * A stateless shared instance.
     */
    public static final ExperienceListViewModelFactory INSTANCE = new ExperienceListViewModelFactory();

    public ExperienceListViewModelFactory() {
        // Arity 2, for scope and parameters.
        super(2);
    }

    /**
     * Resolves the repository exactly as GoalListViewModelFactory does; only the view model type
     * differs.
     */
    @Override
    @NotNull
    public final ExperienceListViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Fails at resolution if no ReferenceDataRepository is registered in this scope.
        return new ExperienceListViewModel((ReferenceDataRepository) CommonUtils.resolveWithClass(scope, "$receiver", it, "it", ReferenceDataRepository.class, null, null));
    }
}
