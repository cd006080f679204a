/*
 * Renders a feed date header row by making the delimiter and timestamp views visible, then writing
 * the item's timestamp as weekday, month, day and year.
 */
package app.group.feed2;

import android.view.View;
import android.widget.TextView;

import com.ixrira.app.R;

import app.group.feed.GroupFeedItem;
import app.ui.adapter.view.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class DateHeaderItem extends BaseViewHolder<GroupFeedItem> {
    @Override
    public int getLayoutResId() {
        return R.layout.cell_group_feed_header;
    }

    @Override
    public void populateView(@NotNull GroupFeedItem item, @NotNull Map<String, ?> payload) {
        getV().findViewById(R.id.delimiter).setVisibility(View.VISIBLE);
        // Both views are set visible on every bind, so a reused view always shows the header
        // parts.
        getV().findViewById(R.id.txtHeaderTimestamp).setVisibility(View.VISIBLE);
        ((TextView) getV().findViewById(R.id.txtHeaderTimestamp)).setText(dateFormat.format(item.getTimestamp()));
    }

    /**
     * The formatter takes the device's default locale once, when the holder is built, so day and
     * month names follow that locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE MMM d, yyyy", Locale.getDefault());
}
