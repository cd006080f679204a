/*
 * Supplies Koin with a LibraryRefreshViewModel wrapping whatever LibraryRepository the scope
 * provides, such as one built by LibraryRepositoryFactory.
 */
package app.di;

import app.auth.LibraryRepository;
import app.meditation.player.LibraryRefreshViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds LibraryRefreshViewModel around the library repository.
 */
public final class LibraryRefreshViewModelFactory extends Lambda<LibraryRefreshViewModel> implements Function2<Scope, DefinitionParameters, LibraryRefreshViewModel> {
    /**
     * Shared instance passed to the module; no state lives on it.
     */
    public static final LibraryRefreshViewModelFactory INSTANCE = new LibraryRefreshViewModelFactory();
    public LibraryRefreshViewModelFactory() {
        super(2);
    }

    /**
     * Each invoke builds a new view model; a missing LibraryRepository definition makes the scope
     * lookup throw.
     */
    @Override
    @NotNull
    public final LibraryRefreshViewModel invoke(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        // Only the library repository is resolved; definition parameters are ignored.
        return new LibraryRefreshViewModel((LibraryRepository) receiver.get(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null));
    }
}
