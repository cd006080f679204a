/*
 * Fills the cell_instructor_header layout from an InstructorEntity: the full photo goes into
 * imgInstructor through the authenticated Glide helper, and the full name and bio go into lblName
 * and lblBio; the payload is ignored.
 */
package app.home.cells;

import android.widget.ImageView;
import android.widget.TextView;

import app.meditation.entity.InstructorEntity;
import app.ui.adapter.view.BaseViewHolder;
import app.ui.extensions.GlideExtensionsKt;

import com.ixrira.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class InstructorHeaderCell extends BaseViewHolder<InstructorEntity> {

    @Override
    public int getLayoutResId() {
        return R.layout.cell_instructor_header;
    }

    @Override
    public void populateView(@NotNull InstructorEntity item, @NotNull Map<String, ?> payload) {
        RequestManager glide = Glide.with(getV().getContext());
        // Unlike InstructorCell, the full photo URL is used directly, with no thumbnail fallback
        // and no circle crop.
        RequestBuilder request = GlideExtensionsKt.loadImageWithAuth(glide, item.getPhotoUrlValue());
        request.into((ImageView) getV().findViewById(R.id.imgInstructor));

        TextView name = getV().findViewById(R.id.lblName);
        name.setText(item.getFullNameValue());

        TextView bio = getV().findViewById(R.id.lblBio);
        bio.setText(item.getBioValue());
    }
}
