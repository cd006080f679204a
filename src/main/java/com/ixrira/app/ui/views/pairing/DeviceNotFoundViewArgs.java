/*
 * Returns a fragment's argument Bundle when invoked, so navigation arguments can be read lazily.
 * It throws rather than returning null.
 */
package com.ixrira.app.ui.views.pairing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DeviceNotFoundViewArgs extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public DeviceNotFoundViewArgs(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    @NotNull
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        // Calling this before arguments are set on the fragment throws IllegalStateException with
        // a message built from the fragment's toString, instead of passing a null Bundle on.
        if (arguments == null) {
            StringBuilder message = new StringBuilder("Fragment ");
            message.append(this.$this_navArgs);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        } else {
            return arguments;
        }
    }
}
