/*
 * Koin definition that builds a TipListViewModel from an id passed as a definition parameter and a
 * ReferenceDataRepository looked up in the scope. The id is read first, so a caller must pass it,
 * for example with parametersOf, when requesting the view model. Otherwise resolution fails before
 * the repository lookup runs.
 */
package app.di;

import app.tips.TipListViewModel;
import app.auth.ReferenceDataRepository;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for TipListViewModel, keyed by a caller-supplied id string.
 */
public final class TipListViewModelFactory extends Lambda<TipListViewModel> implements Function2<Scope, DefinitionParameters, TipListViewModel> {
    /**
     * The class keeps no state, so this one shared object serves every resolution.
     */
    public static final TipListViewModelFactory INSTANCE = new TipListViewModelFactory();

    public TipListViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final TipListViewModel invoke(@NotNull Scope scope, @NotNull final DefinitionParameters params) {
        // The first definition parameter must be a String. A value of another type fails the cast.
        final String id = (String) CommonUtils.resolveDependency(scope, "$receiver", params, "<name for destructuring parameter 0>");
        // The repository comes from the scope, not from the parameters.
        return new TipListViewModel(id, (ReferenceDataRepository) scope.get(Reflection.getOrCreateKotlinClass(ReferenceDataRepository.class), null, null));
    }
}
