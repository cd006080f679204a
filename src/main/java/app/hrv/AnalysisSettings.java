/*
 * Keeps three process-wide parameter objects in static fields, each starting from its type's
 * DEFAULT. The INSTANCE singleton exposes them through instance getters and setters. The fields
 * are static and public, so a setter call or a direct assignment replaces the value for every
 * later read, whichever path that read takes.
 */
package app.hrv;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AnalysisSettings {
    public static final AnalysisSettings INSTANCE = new AnalysisSettings();
    @NotNull
    public static CalmParameters featureConfig = CalmParameters.Companion.getDEFAULT();

    @NotNull
    public static FocusParameters analysisParams = FocusParameters.Companion.getDEFAULT();

    @NotNull
    public static ProcessingParameters calmConfig = ProcessingParameters.Companion.getDEFAULT();

    @NotNull
    public final CalmParameters getFeatureConfig() {
        return this.featureConfig;
    }

    public final void setFeatureConfig(@NotNull CalmParameters value) {
        // Throws at once on a null argument, so the field keeps its non-null contract.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.featureConfig = value;
    }

    @NotNull
    public final FocusParameters getAnalysisParams() {
        return this.analysisParams;
    }

    public final void setAnalysisParams(@NotNull FocusParameters value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.analysisParams = value;
    }

    @NotNull
    public final ProcessingParameters getCalmConfig() {
        return this.calmConfig;
    }

    public final void setCalmConfig(@NotNull ProcessingParameters value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.calmConfig = value;
    }
}
