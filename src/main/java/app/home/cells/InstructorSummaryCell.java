package app.home.cells;

import android.widget.ImageView;
import android.widget.TextView;

import app.meditation.entity.SubcategoryEntity;
import app.navigation.AppIds;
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
        // This reuses the instructor header layout, so the subcategory fills the instructor image,
        // name and bio views.
        return R.layout.cell_instructor_header;
    }

    @Override
    public void populateView(@NotNull SubcategoryEntity item, @NotNull Map<String, ?> payload) {
        String tag = item.getTag();
        // The tag serves as the image URL; when it is null, no image is requested.
        if(tag != null) {
            RequestManager glide = Glide.with(getView().getContext());
            GlideExtensionsKt.loadImageWithAuth(glide, tag).into((ImageView) getView().findViewById(AppIds.imgInstructor));
        }

        TextView name = getView().findViewById(AppIds.lblName);
        name.setText(item.getName());

        TextView bio = getView().findViewById(AppIds.lblBio);
        bio.setText(item.getDescription());

        TextView accessDate = getView().findViewById(AppIds.lblRecent);
        // The height of 40 is in pixels and is set on the existing layout params; the label then
        // gets empty text, so it takes fixed space but shows nothing.
        accessDate.getLayoutParams().height = 40;
        accessDate = getView().findViewById(AppIds.lblRecent);
        accessDate.setText("");
    }
}
