/*
 * Lists DeviceAction values as single-line text rows and reports a tapped row's action through a
 * callback. setItems swaps in a whole new array and rebinds everything. onCreateViewHolder
 * inflates cell_simple_text, and each holder looks up its title view once. onBindViewHolder turns
 * the action at that position into a localized string with getStatusText and attaches a click
 * listener that hands the same action to itemClickListener.
 */
package app.device.settings.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.settings.DeviceAction;
import app.navigation.AppIds;
import app.toast.Callback;

import com.ixrira.app.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceStatusAdapter extends RecyclerView.Adapter<DeviceStatusAdapter.StatusViewHolder> {
    public DeviceStatusAdapter(@NonNull Context context, @NonNull Callback<DeviceAction> itemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.context = context;
        this.itemClickListener = itemClickListener;
        // Starting with an empty array makes getItemCount return 0 until setItems is first called,
        // so the list renders empty instead of failing on a null array.
        this.items = new DeviceAction[0];
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the cell itself; parent is passed
        // only so the inflated layout gets the right layout params.
        View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_simple_text, parent, false);
        Intrinsics.checkNotNullExpressionValue(cellView, "cellView");
        return new StatusViewHolder(cellView);
    }

    /**
     * Keeps the given array reference and calls notifyDataSetChanged, which rebinds every visible
     * row because no diff is computed. Later edits to that array appear only after another notify
     * call.
     */
    public final void setItems(@NonNull DeviceAction[] newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * Maps each of the five handled actions to its string resource. Any other enum constant
     * reaches the default branch and throws NoWhenBranchMatchedException, so a new DeviceAction
     * needs its own case here. A null action fails at the switch with a NullPointerException.
     */
    private final String getStatusText(DeviceAction action) {
        String text;
        switch (action) {
            case RECONNECT:
            {
                text = context.getString(R.string.core_device_status_reconnect);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…_device_status_reconnect)");
                break;
            }
            case DISCONNECT:
            {
                text = context.getString(R.string.core_device_status_disconnect);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…device_status_disconnect)");
                break;
            }
            case FORGET_DEVICE:
            {
                text = context.getString(R.string.core_device_status_forget);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…ore_device_status_forget)");
                break;
            }
            case DEVICE_INFO:
            {
                text = context.getString(R.string.core_device_status_see_device_info);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…e_status_see_device_info)");
                break;
            }
            case CONNECTING:
            {
                text = context.getString(R.string.core_device_status_connecting);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…device_status_connecting)");
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return text;
    }

    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Indexes the array directly, so position must lie within items; this holds only while the
        // adapter has been notified of every array swap, which is why setItems notifies.
        DeviceAction item = items[position];
        holder.getTitleView().setText(getStatusText(item));
        // The listener is replaced on each bind and captures this bind's item, so a recycled row
        // reports the action it currently shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                itemClickListener.onResult(item);
            }
        });
    }

    /**
     * Caches the lblTitle TextView when the holder is created; the constructor throws if the
     * inflated layout lacks that id.
     */
    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final TextView titleView;

        public StatusViewHolder(@NonNull View cellView) {
            super(cellView);
            Intrinsics.checkNotNullParameter(cellView, "cellView");
            TextView view = (TextView) cellView.findViewById(AppIds.ViewIds.lblTitle);
            Intrinsics.checkNotNullExpressionValue(view, "cellView.lblTitle");
            titleView = view;
        }

        @NonNull
        public final TextView getTitleView() {
            return titleView;
        }
    }
    public final Context context;
    public final Callback<DeviceAction> itemClickListener;
    /**
     * The current rows, replaced wholesale by setItems; never null, since it starts as an empty
     * array.
     */
    public DeviceAction[] items;
}
