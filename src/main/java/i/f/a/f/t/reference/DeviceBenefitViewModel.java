/*
 * Wraps one DeviceBenefitsEntity and copies three of its values at construction: headline into
 * name, details into subtitle and image link into description. The copies are final, so later
 * values from the entity's getters do not reach them; deviceBenefit still exposes the entity
 * itself.
 */
package i.f.a.f.t.reference;

import app.meditation.entity.DeviceBenefitsEntity;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceBenefitViewModel extends ViewModel {

    @Nullable
    public final String description;
    @NotNull
    public final DeviceBenefitsEntity deviceBenefit;

    @Nullable
    public final String name;

    @Nullable
    public final String subtitle;

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final DeviceBenefitsEntity getDeviceBenefit() {
        return this.deviceBenefit;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }

    public DeviceBenefitViewModel(@NotNull DeviceBenefitsEntity deviceBenefit) {
        super();
        Intrinsics.checkParameterIsNotNull(deviceBenefit, "deviceBenefit");
        this.deviceBenefit = deviceBenefit;
        this.name = deviceBenefit.getHeadline();
        this.subtitle = this.deviceBenefit.getDetails();
        // description holds the image link rather than descriptive text, and that is the value
        // getDescription returns.
        this.description = this.deviceBenefit.getImageLink();
    }
}
