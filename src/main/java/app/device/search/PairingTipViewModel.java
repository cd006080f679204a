/*
 * Turns the selected setup tip into a string resource id and a drawable resource id. setTip writes
 * the MutableLiveData, and two Transformations.map views built in the constructor recompute
 * tipTextId and tipIconId through TipTextMapper and TipIconMapper for each new tip. Both stay
 * empty until setTip is first called.
 */
package app.device.search;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PairingTipViewModel extends ViewModel {
    public final MutableLiveData<SetupTip> tip = new MutableLiveData<>();

    @NotNull
    public final LiveData<Integer> tipTextId;

    @NotNull
    public final LiveData<Integer> tipIconId;

    @NotNull
    public final LiveData<Integer> getTipIconId() {
        return this.tipIconId;
    }

    @NotNull
    public final LiveData<Integer> getTipTextId() {
        return this.tipTextId;
    }

    /**
     * The null check runs before setValue, because a null tip would make both mappers throw.
     */
    public final void setTip(@NotNull SetupTip tip) {
        Intrinsics.checkParameterIsNotNull(tip, "tip");
        this.tip.setValue(tip);
    }

    public PairingTipViewModel() {
        LiveData<Integer> a = Transformations.map(this.tip, TipTextMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(a, "Transformations.map(tip)…ete_setup\n        }\n    }");
        this.tipTextId = a;
        LiveData<Integer> a2 = Transformations.map(this.tip, TipIconMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(a2, "Transformations.map(tip)…d_sensors\n        }\n    }");
        this.tipIconId = a2;
    }
}
