/*
 * Binds a SubcategoryEntity to the promotional carousel layout: the name goes into lblTitle, the
 * tag is loaded as the background image, and a tap on that image is reported to the optional
 * ItemClickListener given to the constructor.
 */
package app.home.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.meditation.entity.SubcategoryEntity;
import app.ui.adapter.ItemClickListener.ItemClickListenerDefaults;
import app.ui.adapter.ItemClickListener;
import app.ui.adapter.view.BaseViewHolder;
import app.ui.extensions.GlideExtensionsKt;

import com.ixrira.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromoCarouselCell extends BaseViewHolder<SubcategoryEntity> {
    /**
     * May be null, in which case taps are ignored.
     */
    public final ItemClickListener<SubcategoryEntity> listener;

    @Override
    public int getLayoutResId() {
        return R.layout.cell_promotional_carousel;
    }

    public PromoCarouselCell(@Nullable ItemClickListener<SubcategoryEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void populateView(@NotNull SubcategoryEntity subcategory, @NotNull Map<String, ?> payload) {
        TextView inspiration = getV().findViewById(R.id.lblTitle);
        inspiration.setText(subcategory.getName());

        ImageView imageView = getV().findViewById(R.id.imgBackground);
        // Each populate call sets a new click listener, replacing the previous one, so a tap
        // always reports the subcategory bound most recently.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemClickListener clickListener = PromoCarouselCell.this.listener;
                if(clickListener != null) ItemClickListenerDefaults.onItemClicked(clickListener, subcategory, null, 2, null);
            }
        });

        String backgroundUrl = subcategory.getTag();
        // A null tag skips the load and leaves the background as it was.
        if(backgroundUrl != null) {
            RequestManager req = Glide.with(getV().getContext());
            RequestBuilder drawable = GlideExtensionsKt.loadImageWithAuth(req, backgroundUrl);
            drawable.into((ImageView) getV().findViewById(R.id.imgBackground));
        }
    }
}
