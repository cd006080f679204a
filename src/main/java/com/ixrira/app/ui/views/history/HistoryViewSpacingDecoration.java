/*
 * RecyclerView item decoration that puts a fixed gap below each item; the gap comes from the
 * session_item_spacing dimension resource, read once when the decoration is built.
 */
package com.ixrira.app.ui.views.history;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HistoryViewSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;
    public final RecyclerView recyclerView;

    public HistoryViewSpacingDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // getDimensionPixelOffset truncates to whole pixels, so a dimension of 8.6px yields 8.
        this.bottomSpacing = recyclerView.getResources().getDimensionPixelOffset(R.dimen.session_item_spacing);
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // The superclass first resets the rect to zero, so only the bottom edge gets the gap;
        // left, top and right stay 0, and the last item gets the gap too.
        rect.bottom = this.bottomSpacing;
    }
}
