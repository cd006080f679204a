/*
 * A Koin definition that builds an EventsViewModel around the scope's MeditationRepository;
 * definition parameters are never read.
 */
package app.di;

import app.auth.MeditationRepository;
import app.events.EventsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds EventsViewModel, whose only collaborator is the meditation repository.
 */
public final class EventsViewModelFactory extends Lambda<EventsViewModel> implements Function2<Scope, DefinitionParameters, EventsViewModel> {
    /**
     * A shared stateless instance.
     */
    public static final EventsViewModelFactory INSTANCE = new EventsViewModelFactory();
    public EventsViewModelFactory() {
        // Arity 2, for scope and parameters.
        super(2);
    }

    /**
     * Every invocation yields a new view model. Whether the repository instance is shared depends
     * on how MeditationRepository is registered.
     */
    @Override
    @NotNull
    public final EventsViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // The repository is resolved by class with no qualifier. A missing definition makes this
        // call fail.
        return new EventsViewModel((MeditationRepository) receiver.get(Reflection.getOrCreateKotlinClass(MeditationRepository.class), null, null));
    }
}
