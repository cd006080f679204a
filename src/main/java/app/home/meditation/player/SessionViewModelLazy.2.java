package app.home.meditation.player;

import f.u.ViewModel;

import app.meditation.player.MeditationEventViewModel;
import l.z2.t.Function0;
import l.z2.u.Lambda;
import l.z2.u.Reflection;
import q.c.a.NotNull;
import q.d.b.b.h.a.b;
import q.d.c.l.Qualifier;

/**
 * Lazily resolves the {@link MeditationEventViewModel} through Koin.
 */
public final class SessionViewModelLazy extends Lambda implements Function0 {
    /**
     * Set once in the constructor and passed unchanged to every lookup.
     */
    public final Function0 $parameters;
    public final f.u.x $this_sessionViewModel;
    public final Qualifier $qualifier;

    public SessionViewModelLazy(f.u.x owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_sessionViewModel = owner;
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
        ViewModel eventViewModel = b.b(this.$this_sessionViewModel, Reflection.d(MeditationEventViewModel.class), this.$qualifier, this.$parameters);
        return eventViewModel;
    }

}
