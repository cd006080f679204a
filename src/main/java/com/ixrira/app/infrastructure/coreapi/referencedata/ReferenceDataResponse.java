package com.ixrira.app.infrastructure.coreapi.referencedata;

import app.util.StringBuilderUtils;
import com.squareup.moshi.JsonClass;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
@Metadata(bv = {1, 0, 3}, d1 = "\0\\\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000f\b\u0087\b\u0018\0B\u0081\u0001\u0012\u000e\u0010\u0014\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0001\u0012\u000e\u0010\u0015\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0001\u0012\u000e\u0010\u0016\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0001\u0012\u000e\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\u0001\u0012\u000e\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\u0001\u0012\b\u0010\u0019\u001a\u0004\u0018\u00010\r\u0012\u000e\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u0001\u0012\u000e\u0010\u001b\u001a\n\u0012\u0004\u0012\u00020\u0012\u0018\u00010\u0001\u00a2\u0006\u0004\b3\u00104J\u0018\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0018\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0004J\u0018\u0010\b\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\b\u0010\u0004J\u0018\u0010\n\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\n\u0010\u0004J\u0018\u0010\f\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\f\u0010\u0004J\u0012\u0010\u000e\u001a\u0004\u0018\u00010\rH\u00c6\u0003\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0018\u0010\u0011\u001a\n\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0011\u0010\u0004J\u0018\u0010\u0013\u001a\n\u0012\u0004\u0012\u00020\u0012\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0013\u0010\u0004J\u009a\u0001\u0010\u001c\u001a\u00020\u00002\u0010\b\u0002\u0010\u0014\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00012\u0010\b\u0002\u0010\u0015\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u00012\u0010\b\u0002\u0010\u0016\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u00012\u0010\b\u0002\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\u00012\u0010\b\u0002\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\u00012\n\b\u0002\u0010\u0019\u001a\u0004\u0018\u00010\r2\u0010\b\u0002\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u00012\u0010\b\u0002\u0010\u001b\u001a\n\u0012\u0004\u0012\u00020\u0012\u0018\u00010\u0001H\u00c6\u0001\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\u001a\u0010!\u001a\u00020 2\b\u0010\u001f\u001a\u0004\u0018\u00010\u001eH\u00d6\u0003\u00a2\u0006\u0004\b!\u0010\"J\u0010\u0010$\u001a\u00020#H\u00d6\u0001\u00a2\u0006\u0004\b$\u0010%J\u0010\u0010'\u001a\u00020&H\u00d6\u0001\u00a2\u0006\u0004\b'\u0010(R$\u0010\u0016\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0016\u0010)\u001a\u0004\b*\u0010\u0004R$\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0017\u0010)\u001a\u0004\b+\u0010\u0004R$\u0010\u001b\u001a\n\u0012\u0004\u0012\u00020\u0012\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001b\u0010)\u001a\u0004\b,\u0010\u0004R$\u0010\u0015\u001a\n\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0015\u0010)\u001a\u0004\b-\u0010\u0004R$\u0010\u0014\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0014\u0010)\u001a\u0004\b.\u0010\u0004R$\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0018\u0010)\u001a\u0004\b/\u0010\u0004R\u001e\u0010\u0019\u001a\u0004\u0018\u00010\r8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0019\u00100\u001a\u0004\b1\u0010\u000fR$\u0010\u001a\u001a\n\u0012\u0004\u0012\u00020\u0010\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001a\u0010)\u001a\u0004\b2\u0010\u0004\u00a8\u00065", d2 = {"Lcom/ixrira/app/infrastructure/coreapi/referencedata/ReferenceDataResponse;",
        "", "Lcom/ixrira/app/infrastructure/coreapi/referencedata/GoalDto;", "component1", "()Ljava/util/List;",
        "Lcom/ixrira/app/infrastructure/coreapi/referencedata/ExperienceDto;", "component2",
        "Lcom/ixrira/app/infrastructure/coreapi/referencedata/BackdropHapticsDto;", "component3",
        "Lcom/ixrira/app/infrastructure/coreapi/referencedata/DeviceBenefitsCarouselDto;", "component4",
        "Lcom/ixrira/app/infrastructure/coreapi/referencedata/GroupColorSchemeDto;", "component5",
        "Lcom/ixrira/app/infrastructure/coreapi/referencedata/GroupEmptyState;", "component6",
        "()Lcom/ixrira/app/infrastructure/coreapi/referencedata/GroupEmptyState;",
        "Lcom/ixrira/app/infrastructure/coreapi/referencedata/InsightImageDto;", "component7",
        "Lcom/ixrira/app/infrastructure/coreapi/referencedata/DeviceHelpTipsDto;", "component8", "goals",
        "experienceLevels", "backdropHaptics", "deviceBenefits", "groupColorSchemes", "groupEmptyState",
        "insightImages", "deviceHelpTips", "copy",
        "(Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Lcom/ixrira/app/infrastructure/coreapi/referencedata/GroupEmptyState;Ljava/util/List;Ljava/util/List;)Lcom/ixrira/app/infrastructure/coreapi/referencedata/ReferenceDataResponse;",
        "", "other", "", "equals", "(Ljava/lang/Object;)Z", "", "hashCode", "()I", "", "toString",
        "()Ljava/lang/String;", "Ljava/util/List;", "getBackdropHaptics", "getDeviceBenefits", "getDeviceHelpTips",
        "getExperienceLevels", "getGoals", "getGroupColorSchemes",
        "Lcom/ixrira/app/infrastructure/coreapi/referencedata/GroupEmptyState;", "getGroupEmptyState",
        "getInsightImages", "<init>",
        "(Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Ljava/util/List;Lcom/ixrira/app/infrastructure/coreapi/referencedata/GroupEmptyState;Ljava/util/List;Ljava/util/List;)V",
        "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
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
        return StringBuilderUtils.appendAndBuild(StringBuilderUtils.newBuilder("ReferenceDataResponse(goals=").append(goals)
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
