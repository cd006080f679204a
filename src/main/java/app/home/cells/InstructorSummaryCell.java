/*
 * Reuses the instructor header layout to show a SubcategoryEntity: its tag is loaded as the image
 * URL, its name and description fill the name and bio labels, and the lblRecent label is emptied.
 */
package app.home.cells;

import android.widget.ImageView;
import android.widget.TextView;

import app.meditation.entity.SubcategoryEntity;
import app.ui.adapter.view.BaseViewHolder;
import app.ui.extensions.GlideExtensionsKt;

import com.ixrira.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class InstructorSummaryCell extends BaseViewHolder<SubcategoryEntity> {

    @Override
    public int getLayoutResId() {
        return R.layout.cell_instructor_header;
    }

    @Override
    public void populateView(@NotNull SubcategoryEntity item, @NotNull Map<String, ?> payload) {
        String tag = item.getTag();
        // With a null tag no image request starts, so imgInstructor keeps its previous content.
        if(tag != null) {
            RequestManager glide = Glide.with(getV().getContext());
            GlideExtensionsKt.loadImageWithAuth(glide, tag).into((ImageView) getV().findViewById(R.id.imgInstructor));
        }

        TextView name = getV().findViewById(R.id.lblName);
        name.setText(item.getName());

        TextView bio = getV().findViewById(R.id.lblBio);
        bio.setText(item.getDescription());

        TextView accessDate = getV().findViewById(R.id.lblRecent);
        // LayoutParams heights are in pixels, so 40 means 40 px whatever the screen density; the
        // label is then given empty text so it shows nothing for a subcategory.
        accessDate.getLayoutParams().height = 40;
        accessDate = getV().findViewById(R.id.lblRecent);
        accessDate.setText("");
    }
}
