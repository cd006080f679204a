/*
 * Supplies group feed items to a list adapter that mixes three row kinds: event cells from the
 * base adapter's factory, date headers for items without a feed event, and a loading row added at
 * the end while showLoading is true. Item count, view type, data and payload all treat the last
 * position as the loading row when showLoading is set, so they must stay in step.
 */
package app.group.feed2;

import android.content.Context;

import app.meditation.entity.Meditation;
import app.group.feed.GroupFeedItem;
import app.ui.adapter.ItemClickListener;
import app.ui.adapter.ListRecyclerAdapter;
import app.ui.adapter.view.ItemViewHolder;
import app.ui.adapter.view.ViewBinder;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class FeedAdapter extends ListRecyclerAdapter<GroupFeedItem> {
    /**
     * When true, getItemCount adds one extra position at the end for the loading row.
     */
    public boolean showLoading;
    public final ItemClickListener<String> reflectionClickListener;
    public final Function0<Unit> loadMore;

    public FeedAdapter(@NotNull Context context, @NotNull ItemClickListener<Meditation> meditationClickListener,
            @NotNull ItemClickListener<String> reflectionClickListener, @NotNull Function0<Unit> loadMore) {
        // The base adapter gets a factory for event cells, an empty starting list, and a
        // per-position function that returns an empty map.
        super(context, () -> new FeedEventCell(meditationClickListener, reflectionClickListener), new java.util.ArrayList<>(), null, position -> MapsKt.emptyMap());
        this.reflectionClickListener = reflectionClickListener;
        this.loadMore = loadMore;
    }

    @Override
    @NotNull
    public ViewBinder<?> createHolder(int viewType) {
        // The loading type is matched only while loading; the date header type is always matched.
        if (showLoading) {
            if (viewType == Integer.MAX_VALUE) {
                return new LoadingItem();
            }
        }
        if (viewType == FeedKeys.DATE_HEADER_TYPE) {
            return new DateHeaderItem();
        }
        return super.createHolder(viewType);
    }

    @Override
    @NotNull
    public Object getItemData(int position, int viewType) {
        // With 3 feed items and showLoading true, getItemCount is 4, and position 3 gets
        // Boolean.TRUE as the LoadingItem's data.
        if (showLoading && position == getItemCount() - 1) {
            return Boolean.TRUE;
        } else return super.getItemData(position, viewType);
    }

    @Override
    @NotNull
    public Map<String, Object> getPayload(int position) {
        if (showLoading && position == getItemCount() - 1) {
            return MapsKt.emptyMap();
        }
        // Every feed row gets KEY_FIRST_IN_DAY false.
        Map<String, Object> payload = new HashMap<>();
        payload.put(FeedKeys.firstInDayKey, Boolean.FALSE);
        return payload;
    }

    @Override
    public void onBindViewHolder(@NotNull ItemViewHolder recyclerHolder, int position) {
        super.onBindViewHolder(recyclerHolder, position);
        // Reaching the last item asks for the next page.
        if (!showLoading && position == getItemCount() - 1) {
            loadMore.invoke();
        }
    }

    public final boolean getShowLoading() {
        return showLoading;
    }

    public final void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        // A full refresh is needed because both the item count and the type of the last row
        // change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (showLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showLoading) {
            // The loading row is appended after the last feed item.
            if (position == getItemCount() - 1) {
                return Integer.MAX_VALUE;
            } else if (getItem(position).getFeedEvent() == null) {
                return FeedKeys.DATE_HEADER_TYPE;
            } else {
                return super.getItemViewType(position);
            }
        } else {
            // Items without a feed event are date headers.
            if (getItem(position).getFeedEvent() == null) {
                return FeedKeys.DATE_HEADER_TYPE;
            } else {
                return super.getItemViewType(position);
            }
        }
    }
}
