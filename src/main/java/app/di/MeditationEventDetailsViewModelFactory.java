package app.di;

import app.auth.MeditationRepository;
import app.meditation.player.MeditationEventViewModel2;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for MeditationEventViewModel2. The caller supplies the event id String, then
 * shouldStartSession and isSessionActive as Booleans.
 */
public final class MeditationEventDetailsViewModelFactory extends Lambda<MeditationEventViewModel2> implements Function2<Scope, DefinitionParameters, MeditationEventViewModel2> {
    public static final MeditationEventDetailsViewModelFactory INSTANCE = new MeditationEventDetailsViewModelFactory();

    public MeditationEventDetailsViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MeditationEventViewModel2 invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        return new MeditationEventViewModel2((MeditationRepository) scope.get(Reflection.getOrCreateKotlinClass(MeditationRepository.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (String) CommonUtils.resolveDependency(scope, "$receiver", parameters, "<name for destructuring parameter 0>"), (Boolean) parameters.component2(), (Boolean) parameters.component3());
    }
}
