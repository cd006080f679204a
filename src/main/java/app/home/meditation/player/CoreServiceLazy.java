package app.home.meditation.player;

import android.content.ComponentCallbacks;

import app.di.SessionManager;
import l.z2.t.Function0;
import l.z2.u.Lambda;
import l.z2.u.Reflection;
import q.c.a.NotNull;
import q.d.a.d.a.a;
import q.d.c.l.Qualifier;

/**
 * Looks up SessionManager from the container reached through the given callbacks, using the stored
 * qualifier and parameters.
 */
public final class CoreServiceLazy extends Lambda implements Function0 {
    public final Function0 $parameters;
    public final ComponentCallbacks $this_service;
    public final Qualifier $qualifier;

    public CoreServiceLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_service = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    /**
     * Each call repeats the lookup; nothing is cached in this object.
     */
    @Override
    @NotNull
    public final Object invoke() {
        return a.e(this.$this_service).y().t(Reflection.d(SessionManager.class), this.$qualifier, this.$parameters);
    }
}
