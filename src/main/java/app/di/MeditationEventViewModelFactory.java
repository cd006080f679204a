/*
 * Creates a MeditationEventViewModel by placing a MeditationEventEntity taken from the definition
 * parameters between two scope lookups, SessionManager before it and MeditationRepository after
 * it.
 */
package app.di;

import app.auth.MeditationRepository;
import app.meditation.entity.MeditationEventEntity;
import app.meditation.player.MeditationEventViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for MeditationEventViewModel. The caller supplies the MeditationEventEntity as the
 * first definition parameter.
 */
public final class MeditationEventViewModelFactory extends Lambda<MeditationEventViewModel> implements Function2<Scope, DefinitionParameters, MeditationEventViewModel> {
    /**
     * Shared instance; holds no state between calls.
     */
    public static final MeditationEventViewModelFactory INSTANCE = new MeditationEventViewModelFactory();

    public MeditationEventViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MeditationEventViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // Because arguments evaluate left to right, resolving SessionManager (and whatever its own
        // definition pulls in) happens before the entity cast; a first parameter of the wrong type
        // throws ClassCastException and MeditationRepository is then never looked up.
        return new MeditationEventViewModel((SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (MeditationEventEntity) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (MeditationRepository) scope.get(Reflection.getOrCreateKotlinClass(MeditationRepository.class), null, null));
    }
}
