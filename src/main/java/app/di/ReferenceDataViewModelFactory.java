/*
 * Builds a ReferenceDataViewModel around a ReferenceDataRepository fetched through
 * CommonUtils.resolveWithClass, which receives the scope, the definition parameters and the class
 * to resolve.
 */
package app.di;

import i.f.a.f.t.reference.ReferenceDataViewModel;
import app.auth.ReferenceDataRepository;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for ReferenceDataViewModel, backed by ReferenceDataRepository. super(2) marks
 * the lambda's two-argument arity.
 */
public final class ReferenceDataViewModelFactory extends Lambda<ReferenceDataViewModel> implements Function2<Scope, DefinitionParameters, ReferenceDataViewModel> {
    /**
     * One shared instance; it stores nothing between calls.
     */
    public static final ReferenceDataViewModelFactory INSTANCE = new ReferenceDataViewModelFactory();

    public ReferenceDataViewModelFactory() {
        super(2);
    }

    /**
     * Each call returns a new view model; the helper's result is cast to ReferenceDataRepository,
     * so a value of another type would throw ClassCastException.
     */
    @Override
    @NotNull
    public final ReferenceDataViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Fails at resolution if ReferenceDataRepository is not registered in this scope.
        return new ReferenceDataViewModel((ReferenceDataRepository) CommonUtils.resolveWithClass(scope, "$receiver", it, "it", ReferenceDataRepository.class, null, null));
    }
}
