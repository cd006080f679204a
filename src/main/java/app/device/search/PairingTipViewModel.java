package app.device.search;

import androidx.lifecycle.LiveData;

import f.u.MutableLiveData;
import f.u.Transformations;
import f.u.ViewModel;

import l.z2.u.Intrinsics;

import q.c.a.NotNull;

/**
 * Maps the current setup tip to a string id and a drawable id. Both derive from the same tip, so
 * one setTip updates both.
 */
public final class PairingTipViewModel extends ViewModel {
    /**
     * Starts without a value, so neither derived id has one until setTip is first called.
     */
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

    public final void setTip(@NotNull SetupTip tip) {
        // Null is rejected here, before it can reach the mappers.
        Intrinsics.q(tip, "tip");
        this.tip.p(tip);
    }

    public PairingTipViewModel() {
        LiveData<Integer> a = Transformations.b(this.tip, TipTextMapper.INSTANCE);
        Intrinsics.h(a, "Transformations.map(tip)…ete_setup\n        }\n    }");
        this.tipTextId = a;
        LiveData<Integer> a2 = Transformations.b(this.tip, TipIconMapper.INSTANCE);
        Intrinsics.h(a2, "Transformations.map(tip)…d_sensors\n        }\n    }");
        this.tipIconId = a2;
    }
}
