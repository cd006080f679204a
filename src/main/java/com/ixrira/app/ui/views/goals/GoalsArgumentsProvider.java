package com.ixrira.app.ui.views.goals;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import l.z2.t.a;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Returns the arguments of the given fragment.
 *
 * @throws IllegalStateException if the fragment has no arguments.
 */
public final class GoalsArgumentsProvider extends l0<Bundle> implements a<Bundle> {
  /**
   * The arguments are read again on each call, so the fragment's arguments must be set before the
   * first call.
   */
  public final Fragment fragment;
  
  @e_2
  @Override
  public final Bundle invoke() {
    final Bundle bundle = fragment.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
    return bundle;
  }
  
  public GoalsArgumentsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
