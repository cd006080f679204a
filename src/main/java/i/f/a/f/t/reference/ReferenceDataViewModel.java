package i.f.a.f.t.reference;

import androidx.lifecycle.LiveData;

import app.auth.ReferenceDataRepository;
import app.meditation.entity.DeviceBenefitsEntity;

import f.u.ViewModel;

import java.util.List;

import l.z2.u.Intrinsics;

import q.c.a.NotNull;

/**
 * Holds no state of its own. getDevices returns the repository's device benefits LiveData as it
 * is.
 */
public final class ReferenceDataViewModel extends ViewModel {
    public final ReferenceDataRepository referenceData;

    @NotNull
    public final LiveData<List<DeviceBenefitsEntity>> getDevices() {
        return this.referenceData.getAllDeviceBenefits();
    }

    public ReferenceDataViewModel(@NotNull ReferenceDataRepository referenceDataService) {
        Intrinsics.q(referenceDataService, "referenceDataService");
        super();
        this.referenceData = referenceDataService;
    }
}
