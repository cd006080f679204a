package com.ixrira.app.ui.views.pairing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import l.z2.t.a;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Returns the fragment's arguments, fetched again on each call. It throws IllegalStateException
 * naming the fragment when they are null, never returning an empty bundle.
 */
public final class DeviceNotFoundViewArgs extends l0<Bundle> implements a<Bundle> {
    public final Fragment $this_navArgs;

    public DeviceNotFoundViewArgs(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    @e_2
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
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
