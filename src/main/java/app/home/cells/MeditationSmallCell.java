/*
 * Binds a Meditation to the cell_meditation_small layout: title text, a duration label, a
 * background image loaded through the authenticated Glide helper, and a lock icon that depends on
 * the premium flag and the payload's subscription entry.
 */
package app.home.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.meditation.entity.Meditation;
import app.ui.adapter.view.BaseViewHolder;
import app.ui.extensions.GlideExtensionsKt;

import com.ixrira.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class MeditationSmallCell extends BaseViewHolder<Meditation> {
    @Override
    public int getLayoutResId() {
        return R.layout.cell_meditation_small;
    }

    @Override
    public void populateView(@NotNull Meditation meditation, @NotNull Map<String, ?> payload) {
        TextView title = getV().findViewById(R.id.lblTitle);
        title.setText(meditation.getDescriptionText());

        TextView duration = getV().findViewById(R.id.lblDuration);
        // Any interval count other than exactly one, including zero, counts as custom. Three
        // intervals show the custom-duration string, while one interval shows the minutes string
        // formatted with getDurationMinutes, so 10 gives the 10-minute text.
        boolean isCustomDuration = meditation.getReminderIntervals().length != 1;

        if(isCustomDuration) {
            duration.setText(getV().getContext().getString(R.string.meditation_duration_custom));
        } else {
            long durationMin = meditation.getDurationMinutes();
            duration.setText(getV().getContext().getString(R.string.meditation_duration_in_minutes, durationMin));
        }

        RequestManager glide = Glide.with(getV().getContext());
        RequestBuilder request = GlideExtensionsKt.loadImageWithAuth(glide, meditation.getImageUrl());
        request.into((ImageView) getV().findViewById(R.id.imgBackground));

        // Premium content stays locked unless the payload reports an active subscription
        boolean locked = meditation.isPremium() && !Boolean.TRUE.equals(payload.get("KEY_SUBSCRIPTION"));
        ImageView lockView = getV().findViewById(R.id.lockedImageView);
        // A premium item is locked when the key is absent, false or not a Boolean, and a
        // non-premium item never is. Both visibilities are set so a repopulated view drops the
        // previous item's icon.
        lockView.setVisibility(locked ? View.VISIBLE : View.GONE);
    }
}
