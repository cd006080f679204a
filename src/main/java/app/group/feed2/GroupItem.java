/*
 * Binds a group entity into a group cell: the name goes to the text view, and Glide loads a
 * circle-cropped photo into the image view.
 */
package app.group.feed2;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrira.app.R;

import app.meditation.entity.GroupEntity;
import app.ui.adapter.view.BaseViewHolder;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class GroupItem extends BaseViewHolder<GroupEntity> {
    @Override
    public int getLayoutResId() {
        return R.layout.cell_group;
    }

    @Override
    public void populateView(@NotNull GroupEntity item, @NotNull Map<String, ?> payload) {
        ((TextView) getV().findViewById(R.id.txtGroupName)).setText(item.getNameValue());
        // Without a custom photo the color scheme image is shown.
        String customPhotoUrl = item.getCustomPhotoUrlValue();
        // An empty but non-null custom URL is still passed to Glide; only null falls back to the
        // color scheme's photo.
        Glide.with(getV().getContext())
            .load(customPhotoUrl == null ? item.getColorSchemeValue().getPhotoUrl() : customPhotoUrl)
            .circleCrop()
            .into((ImageView) getV().findViewById(R.id.imgGroup));
    }
}
