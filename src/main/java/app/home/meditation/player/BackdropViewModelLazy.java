package app.home.meditation.player;

import f.u.ViewModel;

import app.meditation.player.CategoryListViewModel;
import l.z2.t.Function0;
import l.z2.u.Lambda;
import l.z2.u.Reflection;
import q.c.a.NotNull;
import q.d.b.b.h.a.b;
import q.d.c.l.Qualifier;

/**
 * Lazily resolves the {@link CategoryListViewModel} through Koin.
 */
public final class BackdropViewModelLazy extends Lambda implements Function0 {
    /**
     * Set once in the constructor and passed unchanged to every lookup.
     */
    public final Function0 $parameters;
    public final f.u.x $this_backdropViewModel;
    public final Qualifier $qualifier;

    public BackdropViewModelLazy(f.u.x owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_backdropViewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    /**
     * Each call repeats the lookup with the stored owner, qualifier and parameters. This object
     * keeps no result of its own.
     */
    @Override
    @NotNull
    public final ViewModel invoke() {
        ViewModel viewModel = b.b(this.$this_backdropViewModel, Reflection.d(CategoryListViewModel.class), this.$qualifier, this.$parameters);
        return viewModel;
    }
}
