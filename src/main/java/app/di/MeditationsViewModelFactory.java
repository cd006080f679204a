/*
 * Builds a MeditationsViewModel from the LibraryRepository in the scope and ignores the definition
 * parameters.
 */
package app.di;

import app.auth.LibraryRepository;
import app.meditation.player.MeditationsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for MeditationsViewModel, backed by LibraryRepository.
 */
public final class MeditationsViewModelFactory extends Lambda<MeditationsViewModel> implements Function2<Scope, DefinitionParameters, MeditationsViewModel> {
    /**
     * Stateless instance shared by every resolution.
     */
    public static final MeditationsViewModelFactory INSTANCE = new MeditationsViewModelFactory();

    public MeditationsViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MeditationsViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        // One unqualified lookup; Koin's get throws if no LibraryRepository definition exists, and
        // whether the repository is shared with other view models depends on how that definition
        // is declared.
        return new MeditationsViewModel((LibraryRepository) scope.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null));
    }
}
