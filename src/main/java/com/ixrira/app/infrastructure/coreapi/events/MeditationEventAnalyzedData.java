package com.ixrira.app.infrastructure.coreapi.events;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
@Metadata(bv = {1, 0, 3}, d1 = {"\u0000F\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0006\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0015\b\u0087\b\u0018\u0000Bs\u0012\u000e\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0001\u0012\b\u0010\u0018\u001a\u0004\u0018\u00010\b\u0012\b\u0010\u0019\u001a\u0004\u0018\u00010\u000b\u0012\b\u0010\u001a\u001a\u0004\u0018\u00010\b\u0012\b\u0010\u001b\u001a\u0004\u0018\u00010\b\u0012\u0006\u0010\u001c\u001a\u00020\b\u0012\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001\u0012\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001\u0012\u0006\u0010\u001f\u001a\u00020\u0014\u0012\u0006\u0010 \u001a\u00020\u0005¢\u0006\u0004\b<\u0010=J\u0018\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0001HÆ\u0003¢\u0006\u0004\b\u0003\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u0005HÆ\u0003¢\u0006\u0004\b\u0006\u0010\u0007J\u0012\u0010\t\u001a\u0004\u0018\u00010\bHÆ\u0003¢\u0006\u0004\b\t\u0010\nJ\u0012\u0010\f\u001a\u0004\u0018\u00010\u000bHÆ\u0003¢\u0006\u0004\b\f\u0010\rJ\u0012\u0010\u000e\u001a\u0004\u0018\u00010\bHÆ\u0003¢\u0006\u0004\b\u000e\u0010\nJ\u0012\u0010\u000f\u001a\u0004\u0018\u00010\bHÆ\u0003¢\u0006\u0004\b\u000f\u0010\nJ\u0010\u0010\u0010\u001a\u00020\bHÆ\u0003¢\u0006\u0004\b\u0010\u0010\u0011J\u0016\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001HÆ\u0003¢\u0006\u0004\b\u0012\u0010\u0004J\u0016\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001HÆ\u0003¢\u0006\u0004\b\u0013\u0010\u0004J\u0010\u0010\u0015\u001a\u00020\u0014HÆ\u0003¢\u0006\u0004\b\u0015\u0010\u0016J\u0090\u0001\u0010!\u001a\u00020\u00002\u0010\b\u0002\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00012\n\b\u0002\u0010\u0018\u001a\u0004\u0018\u00010\b2\n\b\u0002\u0010\u0019\u001a\u0004\u0018\u00010\u000b2\n\b\u0002\u0010\u001a\u001a\u0004\u0018\u00010\b2\n\b\u0002\u0010\u001b\u001a\u0004\u0018\u00010\b2\b\b\u0002\u0010\u001c\u001a\u00020\b2\u000e\b\u0002\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u000e\b\u0002\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\b\b\u0002\u0010\u001f\u001a\u00020\u00142\b\b\u0002\u0010 \u001a\u00020\u0005HÆ\u0001¢\u0006\u0004\b!\u0010\"J\u001a\u0010&\u001a\u00020%2\b\u0010$\u001a\u0004\u0018\u00010#HÖ\u0003¢\u0006\u0004\b&\u0010'J\u0010\u0010(\u001a\u00020\u0005HÖ\u0001¢\u0006\u0004\b(\u0010\u0007J\u0010\u0010*\u001a\u00020)HÖ\u0001¢\u0006\u0004\b*\u0010+R\u001e\u0010\u0019\u001a\u0004\u0018\u00010\u000b8\u0006@\u0007X\u0087\u0004¢\u0006\f\n\u0004\b\u0019\u0010,\u001a\u0004\b-\u0010\rR\"\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00020\u00018\u0006@\u0007X\u0087\u0004¢\u0006\f\n\u0004\b\u001e\u0010.\u001a\u0004\b/\u0010\u0004R\u001e\u0010\u001a\u001a\u0004\u0018\u00010\b8\u0006@\u0007X\u0087\u0004¢\u0006\f\n\u0004\b\u001a\u00100\u001a\u0004\b1\u0010\nR\"\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00020\u00018\u0006@\u0007X\u0087\u0004¢\u0006\f\n\u0004\b\u001d\u0010.\u001a\u0004\b2\u0010\u0004R\u001e\u0010\u001b\u001a\u0004\u0018\u00010\b8\u0006@\u0007X\u0087\u0004¢\u0006\f\n\u0004\b\u001b\u00100\u001a\u0004\b3\u0010\nR\u001e\u0010\u0018\u001a\u0004\u0018\u00010\b8\u0006@\u0007X\u0087\u0004¢\u0006\f\n\u0004\b\u0018\u00100\u001a\u0004\b4\u0010\nR$\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004¢\u0006\f\n\u0004\b\u0017\u0010.\u001a\u0004\b5\u0010\u0004R\u001c\u0010\u001f\u001a\u00020\u00148\u0006@\u0007X\u0087\u0004¢\u0006\f\n\u0004\b\u001f\u00106\u001a\u0004\b7\u0010\u0016R\u001c\u0010 \u001a\u00020\u00058\u0006@\u0007X\u0087\u0004¢\u0006\f\n\u0004\b \u00108\u001a\u0004\b9\u0010\u0007R\u001c\u0010\u001c\u001a\u00020\b8\u0006@\u0007X\u0087\u0004¢\u0006\f\n\u0004\b\u001c\u0010:\u001a\u0004\b;\u0010\u0011¨\u0006>"}, d2 = {"Lcom/ixrira/app/infrastructure/coreapi/events/MeditationEventAnalyzedData;", "", "Lcom/ixrira/app/infrastructure/coreapi/events/MetricInterval;", "component1", "()Ljava/util/List;", "", "component10", "()I", "", "component2", "()Ljava/lang/Double;", "Lcom/ixrira/app/infrastructure/coreapi/events/BiometricBaselines;", "component3", "()Lcom/ixrira/app/infrastructure/coreapi/events/BiometricBaselines;", "component4", "component5", "component6", "()D", "component7", "component8", "Lcom/ixrira/app/infrastructure/coreapi/events/HeartRateInfoDto;", "component9", "()Lcom/ixrira/app/infrastructure/coreapi/events/HeartRateInfoDto;", "gaps", "gapTime", "baselines", "calmTime", "focusTime", "trainingTime", "focusIntervals", "calmIntervals", "heartRateInfo", "hrv", "copy", "(Ljava/util/List;Ljava/lang/Double;Lcom/ixrira/app/infrastructure/coreapi/events/BiometricBaselines;Ljava/lang/Double;Ljava/lang/Double;DLjava/util/List;Ljava/util/List;Lcom/ixrira/app/infrastructure/coreapi/events/HeartRateInfoDto;I)Lcom/ixrira/app/infrastructure/coreapi/events/MeditationEventAnalyzedData;", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "hashCode", "", "toString", "()Ljava/lang/String;", "Lcom/ixrira/app/infrastructure/coreapi/events/BiometricBaselines;", "getBaselines", "Ljava/util/List;", "getCalmIntervals", "Ljava/lang/Double;", "getCalmTime", "getFocusIntervals", "getFocusTime", "getGapTime", "getGaps", "Lcom/ixrira/app/infrastructure/coreapi/events/HeartRateInfoDto;", "getHeartRateInfo", "I", "getHrv", "D", "getTrainingTime", "<init>", "(Ljava/util/List;Ljava/lang/Double;Lcom/ixrira/app/infrastructure/coreapi/events/BiometricBaselines;Ljava/lang/Double;Ljava/lang/Double;DLjava/util/List;Ljava/util/List;Lcom/ixrira/app/infrastructure/coreapi/events/HeartRateInfoDto;I)V", "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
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
