/*
 * Retrieves the GoalListViewModel kept in a lifecycle owner's ViewModelStore, through Koin. The
 * retrieval is wrapped as a zero-argument function, so it happens only when invoke runs.
 */
package com.ixrira.app.ui.views.goals;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.LifecycleOwner;

import app.goal.GoalListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Lazily resolves the {@link GoalListViewModel} for the given owner.
 */
public final class GoalsViewModelResolver extends Lambda implements Function0 {
  
  /**
   * This owner must also be a ViewModelStoreOwner. Otherwise the cast in invoke throws
   * ClassCastException at call time.
   */
  public final LifecycleOwner owner;
  public final Qualifier qualifier;
  public final Function0 parameters;
  
  public GoalsViewModelResolver(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
  
  @Override
  @NotNull
  public final ViewModel invoke() {
    LifecycleOwner owner = this.owner;
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    // Koin consults the owner's store for this class, so later calls get the first instance back.
    // The qualifier and parameters only affect its creation.
    return
        ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, Reflection.getOrCreateKotlinClass(GoalListViewModel.class),
            qualifier, parameters);
  }
}
