/*
 * Binds a CategoryEntity to the cell_category_title layout by putting the entity's details text
 * into lblDescription; the payload map is ignored.
 */
package app.home.cells;

import android.widget.TextView;

import app.meditation.entity.CategoryEntity;
import app.ui.adapter.view.BaseViewHolder;

import com.ixrira.app.R;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CategoryTitleCell extends BaseViewHolder<CategoryEntity> {
    
    @Override
    public int getLayoutResId() {
        return R.layout.cell_category_title;
    }

    @Override
    public void populateView(@NotNull CategoryEntity item, @NotNull Map<String, ?> payload) {
        // The label is looked up on every populate call rather than kept in a field.
        TextView description = getV().findViewById(R.id.lblDescription);
        description.setText(item.getDetails());
    }
}
