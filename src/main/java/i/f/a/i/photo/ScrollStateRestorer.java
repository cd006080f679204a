/*
 * Remembers a RecyclerView's scroll position for each key supplied by a ScrollKeyProvider, so a
 * list reused for different content can return to where each was left. trackScroll marks a key as
 * pending when the list moves horizontally and saves the layout manager's state once scrolling
 * goes idle. restoreState applies a saved state, or scrolls to the top, when that key is shown
 * again. Both collections persist across calls and are emptied only by clearAll.
 */
package i.f.a.i.photo;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScrollStateRestorer {
    /**
     * Saved layout-manager state for each scroll key; each save replaces the earlier entry for its
     * key.
     */
    public final HashMap<String, Parcelable> scrollStates = new HashMap<>();
    /**
     * Keys scrolled since their last save or restore. saveState stores state only for keys in this
     * set, so an idle list that hasn't moved keeps its earlier entry.
     */
    public final Set<String> pendingKeys = new LinkedHashSet<>();

    public final void clearAll() {
        this.scrollStates.clear();
        this.pendingKeys.clear();
    }

    /**
     * Does nothing for a null key or a missing layout manager. Otherwise it clears the key's
     * pending mark, so the next save needs a fresh horizontal scroll.
     */
    public final void restoreState(@NotNull final RecyclerView recyclerView, @NotNull final ScrollKeyProvider scrollKeyProvider) {
        final String scrollKey = scrollKeyProvider.getScrollKey();
        if (scrollKey != null) {
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            final Parcelable state = this.scrollStates.get(scrollKey);
            if(state != null) {
                layoutManager.onRestoreInstanceState(state);
            } else {
                // Nothing saved for this key: start from the top
                layoutManager.scrollToPosition(0);
            }
            pendingKeys.remove(scrollKey);
        }

    }

    public final void saveState(@NotNull final RecyclerView recyclerView, @NotNull final ScrollKeyProvider scrollKeyProvider) {
        final String scrollKey = scrollKeyProvider.getScrollKey();
        if (scrollKey != null && pendingKeys.contains(scrollKey)) {
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            final Parcelable state = layoutManager.onSaveInstanceState();
            if(state != null) {
                this.scrollStates.put(scrollKey, state);
            }

            pendingKeys.remove(scrollKey);
        }

    }

    public final void trackScroll(@NotNull RecyclerView recyclerView, @NotNull ScrollKeyProvider scrollKeyProvider) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the position is saved once the
                // scroll has settled.
                if(newState == 0) {
                   saveState(recyclerView, scrollKeyProvider);
                }
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                String key = scrollKeyProvider.getScrollKey();
                // Only horizontal movement marks a key as pending; vertical scrolling alone never
                // leads to a save.
                if(key != null && dx != 0) {
                    pendingKeys.add(key);
                }
            }
        });
    }

    public interface ScrollKeyProvider {
        @Nullable
        String getScrollKey();
    }
}
