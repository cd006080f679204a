/*
 * Adds a fixed bottom gap to each RecyclerView item, sized by the list_item_offset dimension
 * resource.
 */
package com.ixrira.app.ui.views.goals;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Add bottom spacing to the recyclerView items.
 */
public final class GoalsListSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int listItemOffset;
    public final RecyclerView recyclerView;

    /**
     * Constructor.
     *
     * @param recyclerView the recycler view with which the item decoration is associated.
     */
    public GoalsListSpacingDecoration(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
        // The dimension is converted to whole pixels once, here. After construction the decoration
        // keeps this value even if resources change.
        listItemOffset = this.recyclerView.getResources().getDimensionPixelOffset(R.dimen.list_item_offset);
    }

    public final int getListItemOffset() {
        return listItemOffset;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, int itemPosition,
                  @NotNull RecyclerView parent) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        super.getItemOffsets(outRect, itemPosition, parent);
        // The base call zeroes all four offsets first, so only bottom is set. For example, with an
        // offset of 12 px, each item, including the last, gets 12 px beneath it.
        outRect.bottom = listItemOffset;
    }
}
