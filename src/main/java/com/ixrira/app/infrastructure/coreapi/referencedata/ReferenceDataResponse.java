package com.ixrira.app.infrastructure.coreapi.referencedata;

import app.util.CommonUtils;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class ReferenceDataResponse {
    
    @org.jetbrains.annotations.Nullable
    @com.squareup.moshi.Json(name = "goals")
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.GoalDto> goals;
    
    @org.jetbrains.annotations.Nullable
    @com.squareup.moshi.Json(name = "experience_levels")
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.ExperienceDto> experienceLevels;
    
    @org.jetbrains.annotations.Nullable
    @com.squareup.moshi.Json(name = "backdrop_haptics")
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.BackdropHapticsDto> backdropHaptics;
    
    @org.jetbrains.annotations.Nullable
    @com.squareup.moshi.Json(name = "device_benefits_carousel")
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.DeviceBenefitsCarouselDto> deviceBenefits;
    
    @org.jetbrains.annotations.Nullable
    @com.squareup.moshi.Json(name = "group_color_schemes")
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.GroupColorSchemeDto> groupColorSchemes;
    
    @org.jetbrains.annotations.Nullable
    @com.squareup.moshi.Json(name = "group_empty_state")
    public final com.ixrira.app.infrastructure.coreapi.referencedata.GroupEmptyState groupEmptyState;
    
    @org.jetbrains.annotations.Nullable
    @com.squareup.moshi.Json(name = "insight_template_images")
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.InsightImageDto> insightImages;
    
    @org.jetbrains.annotations.Nullable
    @com.squareup.moshi.Json(name = "device_pairing_popup")
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.DeviceHelpTipsDto> deviceHelpTips;
    
    public ReferenceDataResponse(@org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.GoalDto> goals, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.ExperienceDto> experienceLevels, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.BackdropHapticsDto> backdropHaptics, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.DeviceBenefitsCarouselDto> deviceBenefits, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.GroupColorSchemeDto> groupColorSchemes, @org.jetbrains.annotations.Nullable()
    com.ixrira.app.infrastructure.coreapi.referencedata.GroupEmptyState groupEmptyState, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.InsightImageDto> insightImages, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.DeviceHelpTipsDto> deviceHelpTips) {
        super();
        this.goals = goals;
        this.experienceLevels = experienceLevels;
        this.backdropHaptics = backdropHaptics;
        this.deviceBenefits = deviceBenefits;
        this.groupColorSchemes = groupColorSchemes;
        this.groupEmptyState = groupEmptyState;
        this.insightImages = insightImages;
        this.deviceHelpTips = deviceHelpTips;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.GoalDto> component1() {
        return goals;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.ExperienceDto> component2() {
        return experienceLevels;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.BackdropHapticsDto> component3() {
        return backdropHaptics;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.DeviceBenefitsCarouselDto> component4() {
        return deviceBenefits;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.GroupColorSchemeDto> component5() {
        return groupColorSchemes;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.ixrira.app.infrastructure.coreapi.referencedata.GroupEmptyState component6() {
        return groupEmptyState;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.InsightImageDto> component7() {
        return insightImages;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.DeviceHelpTipsDto> component8() {
        return deviceHelpTips;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.ixrira.app.infrastructure.coreapi.referencedata.ReferenceDataResponse copy(@org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.GoalDto> goals, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.ExperienceDto> experienceLevels, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.BackdropHapticsDto> backdropHaptics, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.DeviceBenefitsCarouselDto> deviceBenefits, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.GroupColorSchemeDto> groupColorSchemes, @org.jetbrains.annotations.Nullable()
    com.ixrira.app.infrastructure.coreapi.referencedata.GroupEmptyState groupEmptyState, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.InsightImageDto> insightImages, @org.jetbrains.annotations.Nullable()
    java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.DeviceHelpTipsDto> deviceHelpTips) {
        return new com.ixrira.app.infrastructure.coreapi.referencedata.ReferenceDataResponse(goals, experienceLevels,
                backdropHaptics, deviceBenefits, groupColorSchemes, groupEmptyState, insightImages, deviceHelpTips);
    }
    
    // Each bit set in mask keeps the corresponding field of response instead of the passed value.
    public static com.ixrira.app.infrastructure.coreapi.referencedata.ReferenceDataResponse copy$default(
            com.ixrira.app.infrastructure.coreapi.referencedata.ReferenceDataResponse response,
            java.util.List goals, java.util.List experienceLevels, java.util.List backdropHaptics,
            java.util.List deviceBenefits, java.util.List groupColorSchemes,
            com.ixrira.app.infrastructure.coreapi.referencedata.GroupEmptyState groupEmptyState,
            java.util.List insightImages, java.util.List deviceHelpTips, int mask, java.lang.Object marker) {
        return response.copy((mask & 1) != 0 ? response.goals : goals,
                (mask & 2) != 0 ? response.experienceLevels : experienceLevels,
                (mask & 4) != 0 ? response.backdropHaptics : backdropHaptics,
                (mask & 8) != 0 ? response.deviceBenefits : deviceBenefits,
                (mask & 0x10) != 0 ? response.groupColorSchemes : groupColorSchemes,
                (mask & 0x20) != 0 ? response.groupEmptyState : groupEmptyState,
                (mask & 0x40) != 0 ? response.insightImages : insightImages,
                (mask & 0x80) != 0 ? response.deviceHelpTips : deviceHelpTips);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return CommonUtils.finishObject(CommonUtils.newStringBuilder("ReferenceDataResponse(goals=").append(goals)
                .append(", experienceLevels=").append(experienceLevels)
                .append(", backdropHaptics=").append(backdropHaptics).append(", deviceBenefits=").append(deviceBenefits)
                .append(", groupColorSchemes=").append(groupColorSchemes).append(", groupEmptyState=").append(groupEmptyState)
                .append(", insightImages=").append(insightImages).append(", deviceHelpTips="), deviceHelpTips, ")");
    }
    
    @java.lang.Override()
    public int hashCode() {
        int result = (goals != null ? goals.hashCode() : 0) * 31;
        result = (result + (experienceLevels != null ? experienceLevels.hashCode() : 0)) * 31;
        result = (result + (backdropHaptics != null ? backdropHaptics.hashCode() : 0)) * 31;
        result = (result + (deviceBenefits != null ? deviceBenefits.hashCode() : 0)) * 31;
        result = (result + (groupColorSchemes != null ? groupColorSchemes.hashCode() : 0)) * 31;
        result = (result + (groupEmptyState != null ? groupEmptyState.hashCode() : 0)) * 31;
        result = (result + (insightImages != null ? insightImages.hashCode() : 0)) * 31;
        return result + (deviceHelpTips != null ? deviceHelpTips.hashCode() : 0);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof ReferenceDataResponse) {
                ReferenceDataResponse response = (ReferenceDataResponse) other;
                if (Intrinsics.areEqual(goals, response.goals)
                        && Intrinsics.areEqual(experienceLevels, response.experienceLevels)
                        && Intrinsics.areEqual(backdropHaptics, response.backdropHaptics)
                        && Intrinsics.areEqual(deviceBenefits, response.deviceBenefits)
                        && Intrinsics.areEqual(groupColorSchemes, response.groupColorSchemes)
                        && Intrinsics.areEqual(groupEmptyState, response.groupEmptyState)
                        && Intrinsics.areEqual(insightImages, response.insightImages)
                        && Intrinsics.areEqual(deviceHelpTips, response.deviceHelpTips)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.GoalDto> getGoals() {
        return goals;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.ExperienceDto> getExperienceLevels() {
        return experienceLevels;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.BackdropHapticsDto> getBackdropHaptics() {
        return backdropHaptics;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.DeviceBenefitsCarouselDto> getDeviceBenefits() {
        return deviceBenefits;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.GroupColorSchemeDto> getGroupColorSchemes() {
        return groupColorSchemes;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.ixrira.app.infrastructure.coreapi.referencedata.GroupEmptyState getGroupEmptyState() {
        return groupEmptyState;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.InsightImageDto> getInsightImages() {
        return insightImages;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.ixrira.app.infrastructure.coreapi.referencedata.DeviceHelpTipsDto> getDeviceHelpTips() {
        return deviceHelpTips;
    }
}
