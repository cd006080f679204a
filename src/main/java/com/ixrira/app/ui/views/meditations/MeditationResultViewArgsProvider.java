/*
 * Zero-argument function that returns the captured fragment's arguments Bundle and refuses to
 * return null.
 */
package com.ixrira.app.ui.views.meditations;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MeditationResultViewArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_argsProvider;

    public MeditationResultViewArgsProvider(Fragment fragment) {
        super(0);
        this.$this_argsProvider = fragment;
    }

    @Override
    @NotNull
    public final Bundle invoke() {
        // Arguments are fetched on each call instead of once, so a Bundle set after construction
        // is still returned.
        Bundle bundle = this.$this_argsProvider.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // A missing Bundle throws IllegalStateException whose message includes the fragment's
        // toString, as in "Fragment X has null arguments".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Fragment ");
        stringBuilder.append(this.$this_argsProvider);
        stringBuilder.append(" has null arguments");
        throw new IllegalStateException(stringBuilder.toString());
    }
}
