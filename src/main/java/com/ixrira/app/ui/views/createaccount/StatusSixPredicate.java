/*
 * Filters editor-action events from an RxBinding text view stream down to those whose action id is
 * 6.
 */
package com.ixrira.app.ui.views.createaccount;

import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Passes only items whose code is 6.
 */
public final class StatusSixPredicate<T> implements Predicate<TextViewEditorActionEvent> {
  public static final StatusSixPredicate INSTANCE = new StatusSixPredicate<>();
  
  @Override
  public final boolean test(@NotNull TextViewEditorActionEvent it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // Only the action id is compared. For example, an event with id 6 passes and one with id 5 is
    // dropped.
    return it.getActionId() == 6;
  }
}
