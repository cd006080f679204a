package com.ixrira.app.ui.views.meditations.activity;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The instructor's header (item 0) spans the page; each recent class below it is inset by the
 * spacing on both sides.
 */
public final class InstructorDetailsActivity$InstructorObserver$SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final int spacing;

    public InstructorDetailsActivity$InstructorObserver$SpacingItemDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        Resources resources = this.recyclerView.getResources();
        // Resolved once in the constructor as whole pixels, so later resource changes need a new
        // decoration.
        this.spacing = resources.getDimensionPixelOffset(R.dimen.instructor_classes_spacing);
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        int first;
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // A view being removed reports NO_POSITION (-1) and so gets spacing like any later item.
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            first = 1;
        } else {
            first = 0;
        }
        // The first item gets no horizontal spacing, the others get it on both sides.
        rect.set(first != 0 ? 0 : spacing, 0, first != 0 ? 0 : spacing, 0);
    }

    public final int getSpacing() {
        return spacing;
    }
}
