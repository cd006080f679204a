package app.home.meditation.player;

import app.meditation.player.CategoryViewModel;
import f.u.u0;
import f.u.x;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import l.z2.u.j1;

import org.jetbrains.annotations.NotNull;

import q.d.b.b.h.a.b;

/**
 * Lazily obtains the category view model for the given owner
 */
public final class MeditationViewModelLazy extends Lambda implements Function0<u0> {
    public final x owner;
    public final q.d.c.l.a qualifier;
    public final Function0 parameters;

    /**
     * The arity passed to super is zero, which matches Function0.
     */
    public MeditationViewModelLazy(x owner, q.d.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Nothing is stored between calls, so each invoke calls b.b again with the same owner,
     * qualifier and parameters.
     */
    @Override
    @NotNull
    public final u0 invoke() {
		return b.b(owner, j1.d(CategoryViewModel.class), qualifier, parameters);
    }
}
