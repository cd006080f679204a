package com.ixrira.app.ui.views.history;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import l.z2.u.j0;

import q.c.a.e_2;

/**
 * Gives every list item the same bottom gap, including the last item.
 */
public final class HistoryViewSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;
    public final RecyclerView recyclerView;

    /**
     * The view must not be null, because its resources are read here.
     */
    public HistoryViewSpacingDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The dimension is read once, so a change in resources only takes effect when a new
        // decoration is created.
        this.bottomSpacing = recyclerView.getResources().getDimensionPixelOffset(R.dimen.session_item_spacing);
    }

    @Override
    public void getItemOffsets(@e_2 Rect rect, @e_2 View view, @e_2 RecyclerView recyclerView, @e_2 RecyclerView.State state) {
        j0.q(rect, "outRect");
        j0.q(view, "view");
        j0.q(recyclerView, "parent");
        j0.q(state, "state");
        // The bottom value from super is overwritten just below. Only its other three offsets are
        // kept.
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.bottom = this.bottomSpacing;
    }
}
