/*
 * Produces a MeditationEventIdViewModel from the MeditationRepository in the scope and a String
 * taken out of the definition parameters.
 */
package app.di;

import app.auth.MeditationRepository;
import app.meditation.player.MeditationEventIdViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for MeditationEventIdViewModel. The caller supplies the event id String as the first
 * definition parameter.
 */
public final class MeditationEventIdViewModelFactory extends Lambda<MeditationEventIdViewModel> implements Function2<Scope, DefinitionParameters, MeditationEventIdViewModel> {
    /**
     * One shared instance with no fields serves every resolution.
     */
    public static final MeditationEventIdViewModelFactory INSTANCE = new MeditationEventIdViewModelFactory();

    public MeditationEventIdViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MeditationEventIdViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // The repository lookup runs first, so a missing MeditationRepository definition fails
        // before the parameter is read; the second argument must be a String or the cast throws
        // ClassCastException.
        return new MeditationEventIdViewModel((MeditationRepository) scope.get(Reflection.getOrCreateKotlinClass(MeditationRepository.class), null, null), (String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"));
    }
}
