/*
 * Adds extra space around some profile menu rows. The pixel offset is read once from resources
 * when the decoration is built. Each getItemOffsets call looks up the row's item in the profile
 * view's adapter and picks top or bottom spacing by which menu entry it is.
 */
package com.ixrira.app.ui.views.profile;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import app.account.settings.ProfileMenuItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Adds spacing above the preferences item and below the reminders and privacy policy items
public final class ProfileViewItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel size of R.dimen.prefs_item_offset, truncated to an int by getDimensionPixelOffset.
     */
    public final int itemOffset;
    public final RecyclerView recyclerView;
    public final ProfileView profileView;

    @Override
    public void getItemOffsets(@NotNull Rect outRect, int position, @NotNull RecyclerView parent) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // super resets outRect to zero, so rows matched below get only the offset and all other
        // rows get none.
        super.getItemOffsets(outRect, position, parent);
        // position indexes the adapter's item list directly. Example with an offset of 16:
        // PREFERENCES gets top 16, and REMINDERS or PRIVACY_POLICY get bottom 16.
        Object item = ProfileView.getAdapter(this.profileView).getItems().get(position);
        if (item instanceof ProfileMenuItem) {
            if (item == ProfileMenuItem.PREFERENCES) {
                outRect.top = itemOffset;
            }

            // This check runs independently of the one above, so an item could receive both a top
            // and a bottom offset.
            if (item == ProfileMenuItem.REMINDERS || item == ProfileMenuItem.PRIVACY_POLICY) {
                outRect.bottom = itemOffset;
            }
        }

    }

    public ProfileViewItemDecoration(RecyclerView recyclerView, ProfileView profileView) {
        super();
        this.recyclerView = recyclerView;
        this.profileView = profileView;
        this.itemOffset = recyclerView.getResources().getDimensionPixelOffset(R.dimen.prefs_item_offset);
    }

    public final int getItemOffset() {
        return itemOffset;
    }
}
