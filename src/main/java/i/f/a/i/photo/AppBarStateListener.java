/*
 * Classifies an AppBarLayout as fully expanded, fully collapsed or in between from each offset it
 * reports. getState returns the latest value, which stays IDLE until the first offset event
 * arrives.
 */
package i.f.a.i.photo;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;

public final class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    public enum OffsetState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @NotNull
    public AppBarStateListener.OffsetState state = AppBarStateListener.OffsetState.IDLE;


    @NotNull
    public final AppBarStateListener.OffsetState getState() {
        return this.state;
    }

    @Override
    public void onOffsetChanged(@NotNull AppBarLayout appBarLayout, int offset) {
        // Offset 0 means EXPANDED. With a total scroll range of 300, an offset of -300 gives
        // COLLAPSED and -120 gives IDLE.
        this.state = offset == 0
                ? AppBarStateListener.OffsetState.EXPANDED
                : Math.abs(offset) >= appBarLayout.getTotalScrollRange()
                ? AppBarStateListener.OffsetState.COLLAPSED
                : AppBarStateListener.OffsetState.IDLE;
    }
}
