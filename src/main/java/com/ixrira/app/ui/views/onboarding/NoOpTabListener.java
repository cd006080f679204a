package com.ixrira.app.ui.views.onboarding;

import com.google.android.material.tabs.TabLayout;

import i.e.a.f.h0.a;

import l.z2.u.j0;

import q.c.a.e_2;

/**
 * Shared stateless instance. Tabs are left as created and the position is ignored.
 */
public final class NoOpTabListener implements a.b {
    public static final NoOpTabListener INSTANCE = new NoOpTabListener();

    @Override
    public final void c(@e_2 TabLayout.i_2 tab, int position) {
        j0.q(tab, "<anonymous parameter 0>");
    }
}
