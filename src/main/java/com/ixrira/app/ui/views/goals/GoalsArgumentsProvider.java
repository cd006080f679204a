/*
 * Supplies a fragment's argument Bundle lazily and throws IllegalStateException when none was set.
 */
package com.ixrira.app.ui.views.goals;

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
public final class GoalsArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
  public final Fragment fragment;
  
  @NotNull
  @Override
  public final Bundle invoke() {
    // getArguments is called on each invoke, so the result reflects the fragment's arguments at
    // that moment.
    final Bundle bundle = fragment.getArguments();
    if (bundle == null) {
      // The fragment's string form goes into the message, so the failing screen can be identified.
      throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
    return bundle;
  }
  
  public GoalsArgumentsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
