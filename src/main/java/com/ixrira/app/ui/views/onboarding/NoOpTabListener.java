/*
 * Tab configuration strategy for a TabLayoutMediator that leaves every tab as created, setting no
 * text or icon, so tabs keep their default look.
 */
package com.ixrira.app.ui.views.onboarding;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoOpTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public static final NoOpTabListener INSTANCE = new NoOpTabListener();

    @Override
    public final void onConfigureTab(@NotNull TabLayout.Tab tab, int position) {
        // Only checks that the tab is non-null; the position is ignored.
        Intrinsics.checkParameterIsNotNull(tab, "<anonymous parameter 0>");
    }
}
