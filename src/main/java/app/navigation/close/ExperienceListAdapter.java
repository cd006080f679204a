/*
 * Lists experiences as single text cells, tints the cell whose identifier matches the selected id,
 * and passes a tapped item to the click callback given at construction. The host replaces the data
 * with setItems and moves the highlight with selectExperience. Both trigger a full rebind, where
 * onBindViewHolder recomputes every cell's colors. selectedId is the only state that selection and
 * binding share.
 */
package app.navigation.close;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import app.meditation.entity.ExperienceEntity;
import app.toast.Callback;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExperienceListAdapter extends RecyclerView.Adapter<ExperienceListAdapter.TitleViewHolder> {
    @Override
    @NotNull
    public TitleViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, int viewType) {
        // The cell layout is inflated without attaching it, since RecyclerView adds the returned
        // holder's view to the parent itself.
        View cellView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cell_dynamic_text, parent, false);
        return new TitleViewHolder(cellView);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    /**
     * The list is kept as given and every row is rebound, so no per-item change animations run.
     */
    public final void setItems(@NotNull List<ExperienceEntity> value) {
        this.items = value;
        this.notifyDataSetChanged();
    }

    /**
     * Unlike setSelectedId, this also rebinds all rows, so the highlight moves right away.
     */
    public final void selectExperience(@NotNull String selectedExperienceId) {
        this.selectedId = selectedExperienceId;
        this.notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NotNull final TitleViewHolder holder, int position) {
        final ExperienceEntity item = this.items.get(position);
        holder.getTitleView().setText(item.getLabel());
        // A new listener is set on each bind and captures this position's item, so a tap reports
        // the entity the cell currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ExperienceListAdapter.access$getItemClickListener$p(ExperienceListAdapter.this).onResult(item);
            }
        });
        View cell;
        Context ctx;
        // Intrinsics.areEqual compares null-safely, so a selectedId cleared to null through
        // setSelectedId does not throw here.
        if (Intrinsics.areEqual(this.selectedId, item.getIdentifier())) {
            holder.getTitleView().setTextColor(-1);
            cell = holder.itemView;
            ctx = this.context;
            cell.setBackgroundColor(ctx.getColor(R.color.lightBlue));
        } else {
            holder.getTitleView().setTextColor(-16777216);
            cell = holder.itemView;
            ctx = this.context;
            cell.setBackgroundColor(ctx.getColor(R.color.coreLightGray));
        }

        // Holders are kept out of the recycle pool, so rows that scroll in get freshly created
        // holders.
        holder.setIsRecyclable(false);
    }

    @Nullable
    public final String getSelectedId() {
        return this.selectedId;
    }

    public final void setSelectedId(@Nullable String selectedId) {
        this.selectedId = selectedId;
    }

    public ExperienceListAdapter(@NotNull Context context, @NotNull Callback<ExperienceEntity> itemClickListener) {
        super();
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.selectedId = "";
        this.items = CollectionsKt.emptyList();
    }

    public static final Callback access$getItemClickListener$p(ExperienceListAdapter adapter) {
        return adapter.itemClickListener;
    }

    public List<ExperienceEntity> items;
    @Nullable
    public String selectedId;
    public final Context context;
    public final Callback<ExperienceEntity> itemClickListener;

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView titleView;

        @NotNull
        public final TextView getTitleView() {
            return this.titleView;
        }

        public TitleViewHolder(@NotNull View cellView) {
            super(cellView);
            // The cell layout must contain a TextView with id lblTitle.
            View view = cellView.findViewById(R.id.lblTitle);
            this.titleView = (TextView) view;
        }
    }
}
