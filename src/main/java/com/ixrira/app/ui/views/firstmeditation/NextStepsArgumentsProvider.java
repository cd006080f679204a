/*
 * Hands out a fragment's argument Bundle on demand and throws when the fragment has none.
 */
package com.ixrira.app.ui.views.firstmeditation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the arguments of the given fragment.
 *
 * @throws IllegalStateException if the fragment has no arguments.
 */
public final class NextStepsArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
  public final Fragment fragment;
  
  @NotNull
  @Override
  public final Bundle invoke() {
    // Arguments are read at call time, so a Bundle attached after this object is built is still
    // seen.
    final Bundle bundle = fragment.getArguments();
    if (bundle == null) {
      // The message carries the fragment's string form, to identify which fragment lacked
      // arguments.
      throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
    return bundle;
  }
  
  public NextStepsArgumentsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
