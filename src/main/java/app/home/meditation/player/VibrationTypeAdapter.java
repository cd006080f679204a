/*
 * Lists vibration patterns in a RecyclerView as single-choice radio rows, one row per entity
 * showing its headline, and reuses the audio backdrop cell layout. selectedKey holds the chosen
 * identifier and selectedButton the checked button. Binding derives each row's check from
 * selectedKey, and the click and check listeners move the selection and report it through
 * itemClickListener. There is no none row, so positions map directly to list indexes.
 */
package app.home.meditation.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.meditation.entity.BackdropHapticEntity;
import app.toast.Callback;

import com.ixrira.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VibrationTypeAdapter extends RecyclerView.Adapter<VibrationTypeViewHolder> {

    public final Callback<String> itemClickListener;
    public RadioButton selectedButton;

    public VibrationTypeAdapter(@NotNull Callback<String> itemClickListener) {
        super();
        if (itemClickListener == null) {
            throw new IllegalArgumentException();
        }
        this.itemClickListener = itemClickListener;
        this.vibrationTypes = CollectionsKt.emptyList();
    }

    public List<BackdropHapticEntity> vibrationTypes;

    /**
     * Null until setVibrationTypes passes a key; a null key matches only a row whose entity or
     * identifier is null.
     */
    public String selectedKey;
    public BackdropHapticEntity selectedType;


    @NotNull
    @Override
    public VibrationTypeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (parent == null) {
            throw new IllegalArgumentException();
        }
		 View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_backdrop_audio, parent, false);
		return new VibrationTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull VibrationTypeViewHolder holder, final int position) {
        if (holder == null) {
            throw new IllegalArgumentException();
        }
        holder.setBoundType(vibrationTypes.get(position));
        holder.getNameView().setText(holder.getBoundType() != null ? holder.getBoundType().getHeadline() : null);
        final boolean isSelected = Intrinsics.areEqual(selectedKey, holder.getBoundType() != null ? holder.getBoundType().getIdentifier() : null);
        // A matching row takes over selectedButton, and a recycled button that no longer matches
        // is released so selectedButton stops pointing at a button that now shows an unselected
        // row.
        if (isSelected) {
            selectedButton = holder.getSelectorButton();
        } else if (selectedButton == holder.getSelectorButton()) {
            selectedButton = null;
        }
        // Detached first so the setChecked below does not run the earlier listener and report a
        // selection.
        holder.getSelectorButton().setOnCheckedChangeListener(null);
        holder.getSelectorButton().setChecked(isSelected);
        holder.getSelectorButton().setOnCheckedChangeListener(new VibrationCheckChangeListener(holder, this, position, holder));

        holder.itemView.setOnClickListener(new VibrationClickListener(holder, this, position, holder));

    }

    @Override
    public int getItemCount() {
        return vibrationTypes.size();
    }

    public final void setVibrationTypes(@NotNull List<BackdropHapticEntity> vibrationTypes, @Nullable String key) {
        if (vibrationTypes == null) {
            throw new IllegalArgumentException();
        }
        this.vibrationTypes = vibrationTypes;
        this.selectedKey = key;
        // Rebinds all rows so selectedButton is recomputed for the new key.
        notifyDataSetChanged();
    }
}
