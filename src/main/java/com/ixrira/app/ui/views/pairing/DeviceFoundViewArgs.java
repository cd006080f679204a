/*
 * Returns a fragment's argument Bundle when invoked, so navigation arguments can be read lazily.
 * It fails fast instead of handing back null.
 */
package com.ixrira.app.ui.views.pairing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DeviceFoundViewArgs extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public DeviceFoundViewArgs(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    @NotNull
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        // Arguments stay null until they are set on the fragment, so calling this too early throws
        // IllegalStateException with a message built from the fragment's toString.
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
