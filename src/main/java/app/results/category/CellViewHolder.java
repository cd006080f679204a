/*
 * A minimal RecyclerView.ViewHolder that only wraps the given cell view, with no fields or binding
 * logic of its own.
 */
package app.results.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class CellViewHolder extends RecyclerView.ViewHolder {
   public CellViewHolder(@NotNull View cellView) {
      super(cellView);
      Intrinsics.checkParameterIsNotNull(cellView, "cellView");
   }
}
