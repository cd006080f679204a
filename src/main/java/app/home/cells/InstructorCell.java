/*
 * Binds an InstructorEntity to the cell_instructor layout: the full name goes into lblName, and a
 * circle-cropped image loaded through the authenticated Glide helper goes into imgBackground.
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

public final class InstructorCell extends BaseViewHolder<InstructorEntity> {

    @Override
    public int getLayoutResId() {
        return R.layout.cell_instructor;
    }

    @Override
    public void populateView(@NotNull InstructorEntity item, @NotNull Map<String, ?> payload) {
        TextView instructor = getV().findViewById(R.id.lblName);
        instructor.setText(item.getFullNameValue());

        // Prefer the thumbnail, fall back to the full photo
        String url = item.getThumbUrlValue();

        // Example: a null thumbnail with a photo URL loads the photo. If both are null, no request
        // starts and imgBackground keeps whatever it showed before.
        if(url == null) url = item.getPhotoUrlValue();
        if(url != null) {
            RequestManager glide = Glide.with(getV().getContext());
            // circleCrop masks the loaded image to a circle before it is placed in the view.
            RequestBuilder request = (RequestBuilder) GlideExtensionsKt.loadImageWithAuth(glide, url).circleCrop();
            request.into((ImageView) getV().findViewById(R.id.imgBackground));
        }
    }
}
