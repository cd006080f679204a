package com.ixrira.app.ui.views.meditations;

import com.google.android.material.tabs.TabLayout;

import i.e.a.f.h0.a;

import l.z2.u.j0;

import q.c.a.e_2;

/**
 * Stateless tab callback shared through INSTANCE.
 */
public final class MeditationTipsTabListener implements a.b {
    public static final MeditationTipsTabListener INSTANCE = new MeditationTipsTabListener();

    public MeditationTipsTabListener() {
    }

    /**
     * Apart from the check on tab, this changes nothing, and position is ignored.
     */
    @Override
    public final void c(@e_2 TabLayout.Tab tab, int position) {
        j0.q(tab, "<anonymous parameter 0>");
    }
}
