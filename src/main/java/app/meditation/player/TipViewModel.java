/*
 * Turns one selected Tip into three resource-id LiveData for its title, description and icon.
 * selectTip writes tipSelection, and each derived LiveData maps the new value through its mapper
 * while it has an active observer. Until a tip is selected, none of the three holds a value.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TipViewModel extends ViewModel {

    @NotNull
    public final LiveData<Integer> descriptionText;
    @NotNull
    public final LiveData<Integer> iconResource;
    /**
     * This is the single source for all three mapped LiveData. Setting null on it directly would
     * make each observed mapper throw.
     */
    public final MutableLiveData<Tip> tipSelection = new MutableLiveData<Tip>();
    @NotNull
    public final LiveData<Integer> titleText;

    @NotNull
    public final LiveData<Integer> getDescriptionText() {
        return descriptionText;
    }

    @NotNull
    public final LiveData<Integer> getIconResource() {
        return iconResource;
    }

    @NotNull
    public final LiveData<Integer> getTitleText() {
        return titleText;
    }

    public final void selectTip(@NotNull Tip tip) {
        Intrinsics.checkParameterIsNotNull(tip, "tip");
        // setValue must run on the main thread, and it dispatches the tip to active observers at
        // once.
        tipSelection.setValue(tip);
    }

    public TipViewModel() {
        // Each check after a map call throws if Transformations.map returned null.
        LiveData<Integer> mapped = Transformations.map(tipSelection, TipTitleMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mapped, "Transformations.map(tip)\u2026ree_title\n        }\n    }");
        this.titleText = mapped;
        mapped = Transformations.map(tipSelection, TipDescriptionMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mapped, "Transformations.map(tip)\u2026scription\n        }\n    }");
        this.descriptionText = mapped;
        mapped = Transformations.map(tipSelection, TipIconMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mapped, "Transformations.map(tip)\u2026t_support\n        }\n    }");
        this.iconResource = mapped;
    }
}
