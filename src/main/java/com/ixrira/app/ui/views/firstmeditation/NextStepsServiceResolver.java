package com.ixrira.app.ui.views.firstmeditation;

import android.content.ComponentCallbacks;

import app.di.SessionManager;

import l.z2.t.a;
import l.z2.u.j1;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Lazily resolves the {@link SessionManager} from the dependency container of the given component.
 */
public final class NextStepsServiceResolver extends l0 implements a {
  
  /**
   * The component is held by a strong reference for as long as this object lives, so this object
   * must not outlive it.
   */
  public final ComponentCallbacks callbacks;
  public final q.d.c.l.a qualifier;
  public final a parameters;
  
  public NextStepsServiceResolver(ComponentCallbacks callbacks, q.d.c.l.a qualifier, a parameters) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
  
  @Override
  @e_2
  public final Object invoke() {
    ComponentCallbacks callbacks = this.callbacks;
    q.d.c.l.a qualifier = this.qualifier;
    a parameters = this.parameters;
    // Nothing is cached here; every call repeats the lookup with the same qualifier and
    // parameters.
    return
        q.d.a.d.a.a.e(callbacks)
            .y().t(j1.d(SessionManager.class),
                qualifier, parameters);
  }
}
