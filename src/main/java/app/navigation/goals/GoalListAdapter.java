/*
 * Shows goals as text rows and highlights the one whose id equals selectedGoalId. setItems
 * replaces the list and selectGoal changes the selection, and each refreshes every row. A tap
 * passes the row's goal to the callback, but the adapter does not change the selection itself.
 */
package app.navigation.goals;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import app.meditation.entity.GoalEntity;
import app.toast.Callback;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoalListAdapter extends RecyclerView.Adapter<GoalListAdapter.GoalViewHolder> {
    public final Context context;
    public final Callback<GoalEntity> itemClickListener;
    @Nullable
    public String selectedGoalId;
    public List<GoalEntity> items;

    public GoalListAdapter(@NotNull Context context, @NotNull Callback<GoalEntity> itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        selectedGoalId = "";
        items = CollectionsKt.emptyList();
    }

    @Nullable
    public final String getSelectedGoalId() {
        return selectedGoalId;
    }

    /**
     * Unlike selectGoal, this setter does not notify the adapter, so rows keep their old colors
     * until they are next bound.
     */
    public final void setSelectedGoalId(@Nullable String selectedGoalId) {
        this.selectedGoalId = selectedGoalId;
    }

    public final void selectGoal(@NotNull String selectedGoalId) {
        this.selectedGoalId = selectedGoalId;
        notifyDataSetChanged();
    }

    public final void setItems(@NotNull List<GoalEntity> newItems) {
        // The given list is stored without copying, so the caller's later edits to it appear only
        // after a refresh.
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull GoalViewHolder holder, int position) {
        GoalEntity goal = items.get(position);
        holder.getTitleView().setText(goal.getNameValue());
        // The lambda captures this position's goal, so a click reports the goal that was bound
        // when the listener was set.
        holder.itemView.setOnClickListener(view -> itemClickListener.onResult(goal));
        // Objects.equals lets a null selectedGoalId be compared without throwing; null then
        // matches no goal that has a non-null id.
        if (Objects.equals(selectedGoalId, goal.getIdValue())) {
            holder.getTitleView().setTextColor(Color.WHITE);
            holder.itemView.setBackgroundColor(context.getColor(R.color.lightBlue));
        } else {
            holder.getTitleView().setTextColor(Color.BLACK);
            holder.itemView.setBackgroundColor(context.getColor(R.color.coreLightGray));
        }
        // Holders marked non-recyclable are not returned to the pool, so new ones are created as
        // rows scroll into view.
        holder.setIsRecyclable(false);
    }

    @Override
    @NotNull
    public GoalViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View cellView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.cell_dynamic_text, parent, false);
        return new GoalViewHolder(cellView);
    }

    public static final class GoalViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView titleView;

        public GoalViewHolder(@NotNull View cellView) {
            super(cellView);
            // The title view is looked up once per holder, so each bind skips a findViewById call.
            titleView = cellView.findViewById(R.id.lblTitle);
        }

        @NotNull
        public final TextView getTitleView() {
            return titleView;
        }
    }
}
