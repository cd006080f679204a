/*
 * Disables the join button while the observed flag is true and re-enables it when the flag is
 * false, so the button follows the view model's state.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.widget.Button;

import androidx.lifecycle.Observer;

import app.navigation.AppIds;

import kotlin.jvm.internal.Intrinsics;

public final class JoinGroupActivity$h<T> implements Observer<Boolean> {

    public final /* synthetic */ JoinGroupActivity activity;


    public JoinGroupActivity$h(JoinGroupActivity joinGroupActivity) {
        this.activity = joinGroupActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        Button button = (Button) this.activity._$_findCachedViewById(AppIds.id.btnJoin);
        Intrinsics.checkExpressionValueIsNotNull(button, "btnJoin");
        // The Boolean is unboxed here, so a null value throws instead of changing the button.
        button.setEnabled(!bool);
    }
}
