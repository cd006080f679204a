package app.home.meditation.player;

import android.content.Context;
import android.view.View;

import app.meditation.length.Duration;

import com.google.android.material.chip.Chip;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * A chip that carries the meditation duration it stands for
 */
public final class DurationChip extends Chip {

    @NotNull
    public final Duration meditationDuration;

    /**
     * Constructor for duration chip
     * @param meditationDuration - Not null, should never be null
     * @param context - The context the chip is created in
     */
    public DurationChip(@NotNull Duration meditationDuration, @NotNull Context context) {
        super(context);
        // Java requires super first, so the null check can only run after the chip is built.
        if (meditationDuration == null) {
            throw new IllegalArgumentException();
        }
        this.meditationDuration = meditationDuration;
    }

    @NotNull
    public final Duration getMeditationDuration() {
        return meditationDuration;
    }
    public HashMap viewCache;
    /**
     * Empties the cache but keeps the map for reuse.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    /**
     * Results are cached by id, keyed by the boxed int. A null lookup result is stored but reads
     * back as null, so missing ids are searched again on every call.
     */
    public View findCachedViewById(int i) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}

        HashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
