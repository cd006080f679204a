/*
 * Exposes every device benefit from ReferenceDataRepository as LiveData. getDevices keeps no
 * reference of its own and passes each call to getAllDeviceBenefits; the repository is the view
 * model's only state.
 */
package i.f.a.f.t.reference;

import androidx.lifecycle.LiveData;

import app.auth.ReferenceDataRepository;
import app.meditation.entity.DeviceBenefitsEntity;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReferenceDataViewModel extends ViewModel {
    public final ReferenceDataRepository referenceData;

    @NotNull
    public final LiveData<List<DeviceBenefitsEntity>> getDevices() {
        return this.referenceData.getAllDeviceBenefits();
    }

    public ReferenceDataViewModel(@NotNull ReferenceDataRepository referenceDataService) {
        super();
        Intrinsics.checkParameterIsNotNull(referenceDataService, "referenceDataService");
        this.referenceData = referenceDataService;
    }
}
