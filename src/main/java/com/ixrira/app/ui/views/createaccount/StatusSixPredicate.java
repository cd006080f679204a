package com.ixrira.app.ui.views.createaccount;

import i.g.a.i.y1;

import j.b.x0.r_2;

import l.z2.u.j0;

import q.c.a.e_2;

/**
 * Passes only items whose code is 6.
 */
public final class StatusSixPredicate<T> implements r_2<y1> {
  /**
   * The class holds no state, so one shared instance serves every caller.
   */
  public static final StatusSixPredicate INSTANCE = new StatusSixPredicate<>();
  
  @Override
  public final boolean a(@e_2 y1 it) {
    j0.q(it, "it");
    // Only an exact match passes; every other code, higher or lower, is rejected.
    return it.f() == 6;
  }
}
