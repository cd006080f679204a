/*
 * Filters editor-action events from a text field so that only events whose action id is 6 pass,
 * through one shared INSTANCE.
 */
package com.ixrira.app.ui.views.profile;

import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EditAccountActivityStatusFilter<T> implements Predicate<TextViewEditorActionEvent> {
    public static final EditAccountActivityStatusFilter INSTANCE;

    public EditAccountActivityStatusFilter() {
    }

    @Override
    public final boolean test(@NotNull TextViewEditorActionEvent it) {
        // A null event throws here, before the action id is read.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getActionId() == 6;
    }

    static {
        EditAccountActivityStatusFilter instance = new EditAccountActivityStatusFilter();
        INSTANCE = instance;
    }
}
