/*
 * Shared tab configuration strategy for a TabLayoutMediator that leaves every tab as created,
 * giving it no text or icon.
 */
package com.ixrira.app.ui.views.meditations;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MeditationTipsTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public static final MeditationTipsTabListener INSTANCE = new MeditationTipsTabListener();

    public MeditationTipsTabListener() {
    }

    @Override
    public final void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
        // Only the tab is null-checked, and a null tab throws; the position is ignored for every
        // tab.
        Intrinsics.checkParameterIsNotNull(tab, "<anonymous parameter 0>");
    }
}
