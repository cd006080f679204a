package com.ixrira.app.ui.views.pairing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import l.z2.t.a;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Supplies the fragment's argument bundle. The bundle is read from the fragment again on every
 * invoke call and is not cached here.
 */
public final class DeviceFoundViewArgs extends l0<Bundle> implements a<Bundle> {
    public final Fragment $this_navArgs;

    public DeviceFoundViewArgs(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    @e_2
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        // A fragment without arguments throws here rather than yielding an empty bundle. The
        // message names the fragment through its toString.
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
