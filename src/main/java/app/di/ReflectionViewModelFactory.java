/*
 * Creates a ReflectionViewModel from the SessionManager and MeditationRepository in the scope plus
 * a MeditationEventEntity taken out of the definition parameters, passed in that order.
 */
package app.di;

import app.auth.MeditationRepository;
import app.meditation.entity.MeditationEventEntity;
import app.meditation.player.ReflectionViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for ReflectionViewModel. The caller supplies the MeditationEventEntity as the first
 * definition parameter.
 */
public final class ReflectionViewModelFactory extends Lambda<ReflectionViewModel> implements Function2<Scope, DefinitionParameters, ReflectionViewModel> {
    /**
     * Shared instance with no fields.
     */
    public static final ReflectionViewModelFactory INSTANCE = new ReflectionViewModelFactory();

    public ReflectionViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ReflectionViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Both scope lookups run before the parameter is read, so a missing definition fails
        // first; a first parameter that is not a MeditationEventEntity then throws
        // ClassCastException. MeditationEventViewModelFactory takes the same entity parameter but
        // passes it as the second constructor argument.
        return new ReflectionViewModel((SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (MeditationRepository) scope.get(Reflection.getOrCreateKotlinClass(MeditationRepository.class), null, null), (MeditationEventEntity) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"));
    }
}
