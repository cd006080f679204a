package app.ui.adapter.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Plain view holder for a single item view.
 **/
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds itemView only and adds no binding of its own.
     */
    public ItemViewHolder(@NotNull View itemView) {
        super(itemView);
    }
}
