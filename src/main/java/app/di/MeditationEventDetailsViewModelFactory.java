/*
 * Builds a MeditationEventDetailsViewModel from two scope lookups and three caller values taken
 * from the definition parameters; the first goes through CommonUtils, the second and third are
 * read positionally with component2 and component3.
 */
package app.di;

import app.auth.MeditationRepository;
import app.meditation.player.MeditationEventDetailsViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for MeditationEventDetailsViewModel. The caller supplies the event id String, then
 * shouldStartSession and isSessionActive as Booleans.
 */
public final class MeditationEventDetailsViewModelFactory extends Lambda<MeditationEventDetailsViewModel> implements Function2<Scope, DefinitionParameters, MeditationEventDetailsViewModel> {
    /**
     * Shared stateless instance.
     */
    public static final MeditationEventDetailsViewModelFactory INSTANCE = new MeditationEventDetailsViewModelFactory();

    public MeditationEventDetailsViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MeditationEventDetailsViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // MeditationRepository and SessionManager are resolved before any parameter is read, so a
        // missing definition fails before the casts. component2 and component3 are cast to
        // Boolean; a value of another type throws ClassCastException.
        return new MeditationEventDetailsViewModel((MeditationRepository) scope.get(Reflection.getOrCreateKotlinClass(MeditationRepository.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (Boolean) parameters.component2(), (Boolean) parameters.component3());
    }
}
