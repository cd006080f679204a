package com.ixrira.app.infrastructure.coreapi.events;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class MeditationEventAnalyzedData {
    @Json(name = "baselines")
    @Nullable
    public final BiometricBaselines baselines;
    @Json(name = "calmTime")
    @Nullable
    public final Double calmTime;
    @Json(name = "calmIntervals")
    @NotNull
    public final List<MetricInterval> calmIntervals;
    @Json(name = "focusTime")
    @Nullable
    public final Double focusTime;
    @Json(name = "focusIntervals")
    @NotNull
    public final List<MetricInterval> focusIntervals;
    @Json(name = "gap_time")
    @Nullable
    public final Double gapTime;
    @Json(name = "gaps")
    @Nullable
    public final List<MetricInterval> gaps;
    @Json(name = "heartRateInfo")
    @NotNull
    public final HeartRateInfoDto heartRateInfo;
    @Json(name = "hrvToday")
    public final int hrv;
    @Json(name = "trainingTime")
    public final double trainingTime;

    public MeditationEventAnalyzedData(@Nullable List<MetricInterval> gaps, @Nullable Double gapTime, @Nullable BiometricBaselines baselines, @Nullable Double calmTime, @Nullable Double focusTime, double trainingTime, @NotNull List<MetricInterval> focusIntervals, @NotNull List<MetricInterval> calmIntervals, @NotNull HeartRateInfoDto heartRateInfo, int hrv) {
        Intrinsics.checkNotNullParameter(focusIntervals, "focusIntervals");
        Intrinsics.checkNotNullParameter(calmIntervals, "calmIntervals");
        Intrinsics.checkNotNullParameter(heartRateInfo, "heartRateInfo");
        this.gaps = gaps;
        this.gapTime = gapTime;
        this.baselines = baselines;
        this.calmTime = calmTime;
        this.focusTime = focusTime;
        this.trainingTime = trainingTime;
        this.focusIntervals = focusIntervals;
        this.calmIntervals = calmIntervals;
        this.heartRateInfo = heartRateInfo;
        this.hrv = hrv;
    }

    @Nullable
    public final List<MetricInterval> component1() {
        return this.gaps;
    }

    public final int component10() {
        return this.hrv;
    }

    @Nullable
    public final Double component2() {
        return this.gapTime;
    }

    @Nullable
    public final BiometricBaselines component3() {
        return this.baselines;
    }

    @Nullable
    public final Double component4() {
        return this.calmTime;
    }

    @Nullable
    public final Double component5() {
        return this.focusTime;
    }

    public final double component6() {
        return this.trainingTime;
    }

    @NotNull
    public final List<MetricInterval> component7() {
        return this.focusIntervals;
    }

    @NotNull
    public final List<MetricInterval> component8() {
        return this.calmIntervals;
    }

    @NotNull
    public final HeartRateInfoDto component9() {
        return this.heartRateInfo;
    }

    @NotNull
    public final MeditationEventAnalyzedData copy(@Nullable List<MetricInterval> gaps, @Nullable Double gapTime, @Nullable BiometricBaselines baselines, @Nullable Double calmTime, @Nullable Double focusTime, double trainingTime, @NotNull List<MetricInterval> focusIntervals, @NotNull List<MetricInterval> calmIntervals, @NotNull HeartRateInfoDto heartRateInfo, int hrv) {
        Intrinsics.checkNotNullParameter(focusIntervals, "focusIntervals");
        Intrinsics.checkNotNullParameter(calmIntervals, "calmIntervals");
        Intrinsics.checkNotNullParameter(heartRateInfo, "heartRateInfo");
        return new MeditationEventAnalyzedData(gaps, gapTime, baselines, calmTime, focusTime, trainingTime, focusIntervals, calmIntervals, heartRateInfo, hrv);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof MeditationEventAnalyzedData) {
                MeditationEventAnalyzedData other = (MeditationEventAnalyzedData) obj;
                if (!Intrinsics.areEqual(this.gaps, other.gaps) || !Intrinsics.areEqual(this.gapTime, other.gapTime) || !Intrinsics.areEqual(this.baselines, other.baselines) || !Intrinsics.areEqual(this.calmTime, other.calmTime) || !Intrinsics.areEqual(this.focusTime, other.focusTime) || Double.compare(this.trainingTime, other.trainingTime) != 0 || !Intrinsics.areEqual(this.focusIntervals, other.focusIntervals) || !Intrinsics.areEqual(this.calmIntervals, other.calmIntervals) || !Intrinsics.areEqual(this.heartRateInfo, other.heartRateInfo) || this.hrv != other.hrv) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<MetricInterval> list = this.gaps;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Double d = this.gapTime;
        int hashCode2 = (hashCode + (d != null ? d.hashCode() : 0)) * 31;
        BiometricBaselines biometricBaselines = this.baselines;
        int i2 = (hashCode2 + (biometricBaselines != null ? biometricBaselines.hashCode() : 0)) * 31;
        Double d2 = this.calmTime;
        int hashCode3 = (i2 + (d2 != null ? d2.hashCode() : 0)) * 31;
        Double d3 = this.focusTime;
        int hashCode4 = (hashCode3 + (d3 != null ? d3.hashCode() : 0)) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.trainingTime);
        int i3 = (hashCode4 + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        List<MetricInterval> focusList = this.focusIntervals;
        int hashCode5 = (i3 + (focusList != null ? focusList.hashCode() : 0)) * 31;
        List<MetricInterval> calmList = this.calmIntervals;
        int hashCode6 = (hashCode5 + (calmList != null ? calmList.hashCode() : 0)) * 31;
        HeartRateInfoDto heartRateInfoDto = this.heartRateInfo;
        if (heartRateInfoDto != null) {
            i = heartRateInfoDto.hashCode();
        }
        return ((hashCode6 + i) * 31) + this.hrv;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("MeditationEventAnalyzedData(gaps=");
        builder.append(this.gaps);
        builder.append(", gapTime=");
        builder.append(this.gapTime);
        builder.append(", baselines=");
        builder.append(this.baselines);
        builder.append(", calmTime=");
        builder.append(this.calmTime);
        builder.append(", focusTime=");
        builder.append(this.focusTime);
        builder.append(", trainingTime=");
        builder.append(this.trainingTime);
        builder.append(", focusIntervals=");
        builder.append(this.focusIntervals);
        builder.append(", calmIntervals=");
        builder.append(this.calmIntervals);
        builder.append(", heartRateInfo=");
        builder.append(this.heartRateInfo);
        builder.append(", hrv=");
        builder.append(this.hrv);
        builder.append(")");
        return builder.toString();
    }

    @Nullable
    public final BiometricBaselines getBaselines() {
        return this.baselines;
    }

    @NotNull
    public final List<MetricInterval> getCalmIntervals() {
        return this.calmIntervals;
    }

    @Nullable
    public final Double getCalmTime() {
        return this.calmTime;
    }

    @NotNull
    public final List<MetricInterval> getFocusIntervals() {
        return this.focusIntervals;
    }

    @Nullable
    public final Double getFocusTime() {
        return this.focusTime;
    }

    @Nullable
    public final Double getGapTime() {
        return this.gapTime;
    }

    @Nullable
    public final List<MetricInterval> getGaps() {
        return this.gaps;
    }

    @NotNull
    public final HeartRateInfoDto getHeartRateInfo() {
        return this.heartRateInfo;
    }

    public final int getHrv() {
        return this.hrv;
    }

    public final double getTrainingTime() {
        return this.trainingTime;
    }
}
