/*
 * A Koin definition that builds a DeviceBenefitViewModel from the caller's DeviceBenefitsEntity;
 * no collaborator is looked up by class.
 */
package app.di;

import app.meditation.entity.DeviceBenefitsEntity;
import i.f.a.f.t.reference.DeviceBenefitViewModel;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition for DeviceBenefitViewModel. Its only input is the first definition parameter.
 */
public final class DeviceBenefitViewModelFactory extends Lambda<DeviceBenefitViewModel> implements Function2<Scope, DefinitionParameters, DeviceBenefitViewModel> {
    /**
     * A stateless shared instance.
     */
    public static final DeviceBenefitViewModelFactory INSTANCE = new DeviceBenefitViewModelFactory();

    /**
     * Arity two, for scope and parameters.
     */
    public DeviceBenefitViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DeviceBenefitViewModel invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The first definition parameter must be a DeviceBenefitsEntity, or the cast throws.
        final DeviceBenefitsEntity benefits = (DeviceBenefitsEntity) CommonUtils.resolveDependency(scope, "$receiver", it, "<name for destructuring parameter 0>");
        // The entity cast above is the view model's only input, so every caller must pass one as
        // the first parameter.
        return new DeviceBenefitViewModel(benefits);
    }
}
