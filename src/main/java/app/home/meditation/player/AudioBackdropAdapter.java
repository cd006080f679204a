/*
 * Lists selectable backdrop audio in a RecyclerView, where position 0 is a fixed "none" row and
 * each later position shows one meditation's audio title. Two shared fields make the rows act as
 * one radio group across recycled views: selectedKey names the choice ("" for none, otherwise a
 * meditation id) and selectedButton is the button checked on screen. Binding derives each row's
 * check from selectedKey. A row tap checks its button, and the check listeners uncheck the
 * previous button, store the new key and pass it to itemClickListener.
 */
package app.home.meditation.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.meditation.entity.Meditation;
import app.toast.Callback;

import com.ixrira.app.R;
import com.ixrira.app.domain.model.Audio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioBackdropAdapter extends RecyclerView.Adapter<MeditationViewHolder> {

    public final Callback<String> itemClickListener;
    public String selectedKey;
    /**
     * AudioCheckChangeListener and AudioClickListener read and write this field directly, so they
     * can uncheck the button of the previous choice.
     */
    public RadioButton selectedButton;

    public AudioBackdropAdapter(@NotNull Callback<String> itemClickListener) {
        super();
        if (itemClickListener == null) {
            throw new IllegalArgumentException();
        }
        this.itemClickListener = itemClickListener;
        this.meditations = CollectionsKt.emptyList();
        this.selectedKey = "";
    }

    public List<Meditation> meditations;


    @NotNull
    @Override
    public MeditationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (parent == null) {
            throw new IllegalArgumentException();
        }
		 View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_backdrop_audio, parent, false);
		return new MeditationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull MeditationViewHolder holder, final int position) {
        if (holder == null) {
            throw new IllegalArgumentException();
        }
        // Row 0 is the none row and has no meditation behind it.
        if (position == 0) {
            holder.getNameView().setText(R.string.none);
            final boolean isSelected = Intrinsics.areEqual(selectedKey, "");
            if (isSelected) {
                selectedButton = holder.getSelectorButton();
            } else if (selectedButton == holder.getSelectorButton()) {
                selectedButton = null;
            }
            // Detaching the listener first keeps the programmatic setChecked below from running a
            // listener and reporting a selection to itemClickListener.
            holder.getSelectorButton().setOnCheckedChangeListener(null);
            holder.getSelectorButton().setChecked(isSelected);
            holder.getSelectorButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (isChecked) {
                        // Unchecking the previous button runs its own listener with isChecked
                        // false, which does nothing, so only this listener reports.
                        if (!Intrinsics.areEqual(button, selectedButton)) {
                            if (selectedButton != null) {
                                selectedButton.setChecked(false);
                            }
                        }
                        selectedButton = (RadioButton)(button instanceof RadioButton ? button : null);
                        selectedKey = "";
                        itemClickListener.onResult(selectedKey);
                    }
                }
            });

        } else {
            // Positions are shifted by one for the none row, so position 3 reads
            // meditations.get(2).
            final Meditation meditation = meditations.get(position - 1);
            Audio audio = meditation.getAudio();
            holder.getNameView().setText(audio.getTitle());

            holder.setMeditation(meditation);
            // The recorded button is replaced when this row matches, and cleared when it is this
            // recycled button but the row does not match.
            final boolean isSelected = Intrinsics.areEqual(meditation.getId(), selectedKey);
            if (isSelected) {
                selectedButton = holder.getSelectorButton();
            } else if (selectedButton == holder.getSelectorButton()) {
                selectedButton = null;
            }
            holder.getSelectorButton().setOnCheckedChangeListener(null);
            holder.getSelectorButton().setChecked(isSelected);
            holder.getSelectorButton().setOnCheckedChangeListener(new AudioCheckChangeListener(holder, this, position,holder));
        }
        holder.itemView.setOnClickListener(new AudioClickListener(holder, this, position,holder));

    }

    @Override
    public int getItemCount() {
        // One extra row for none, so an empty list still gives 1.
        return meditations.size() + 1;
    }

    public final void setMeditations(@NotNull List<Meditation> meditations, @Nullable String key) {
        if (meditations == null) {
            throw new IllegalArgumentException();
        }
        this.meditations = meditations;
        // A null key is stored as the empty string, which selects the none row.
        this.selectedKey = key != null ? key : "";
        // Rebinding every row lets each binding recompute selectedButton for the new key.
        notifyDataSetChanged();
    }
}
