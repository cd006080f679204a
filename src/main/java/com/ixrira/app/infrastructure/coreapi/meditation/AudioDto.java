package com.ixrira.app.infrastructure.coreapi.meditation;

import app.util.CommonUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class AudioDto {

    @Json(name = "backdrop_support")
    public final boolean isBackdropSupport;

    @Nullable
    @Json(name = "bars")
    public final Integer barsValue;

    @Nullable
    @Json(name = "bpm")
    public final Integer bpmValue;

    @Nullable
    @Json(name = "duration_customizable")
    public final Boolean durationCustomizableValue;
    @Json(name = "duration_sec")
    public final float durationInSeconds;
    @Json(name = "start_time_percent")
    public final float startTimePercentage;

    @Nullable
    @Json(name = "title")
    public final String titleValue;

    @NotNull
    @Json(name = "url")
    public final String urlValue;

    // Bits set in mask select the fields taken over from audioDto
    public static AudioDto copy$default(AudioDto audioDto, float startTime, float duration, String title, String url, boolean backdropSupport, Integer bars, Integer bpm, Boolean durationCustomizable, int mask, Object marker) {
        if ((mask & 1) != 0) {
            startTime = audioDto.startTimePercentage;
        }
        if ((mask & 2) != 0) {
            duration = audioDto.durationInSeconds;
        }
        float newDuration = duration;
        if ((mask & 4) != 0) {
            title = audioDto.titleValue;
        }
        String newTitle = title;
        if ((mask & 8) != 0) {
            url = audioDto.urlValue;
        }
        String newUrl = url;
        if ((mask & 16) != 0) {
            backdropSupport = audioDto.isBackdropSupport;
        }
        boolean newBackdropSupport = backdropSupport;
        if ((mask & 32) != 0) {
            bars = audioDto.barsValue;
        }
        Integer newBars = bars;
        if ((mask & 64) != 0) {
            bpm = audioDto.bpmValue;
        }
        Integer newBpm = bpm;
        if ((mask & 128) != 0) {
            durationCustomizable = audioDto.durationCustomizableValue;
        }
        return audioDto.copy(startTime, newDuration, newTitle, newUrl, newBackdropSupport, newBars, newBpm, durationCustomizable);
    }

    public final float component1() {
        return this.startTimePercentage;
    }

    public final float component2() {
        return this.durationInSeconds;
    }

    @Nullable
    public final String component3() {
        return this.titleValue;
    }

    @NotNull
    public final String component4() {
        return this.urlValue;
    }

    public final boolean component5() {
        return this.isBackdropSupport;
    }

    @Nullable
    public final Integer component6() {
        return this.barsValue;
    }

    @Nullable
    public final Integer component7() {
        return this.bpmValue;
    }

    @Nullable
    public final Boolean component8() {
        return this.durationCustomizableValue;
    }

    @NotNull
    public final AudioDto copy(float startTimePercentage, float durationInSeconds, @Nullable String title, @NotNull String url, boolean backdropSupport, @Nullable Integer bars, @Nullable Integer bpm, @Nullable Boolean durationCustomizable) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return new AudioDto(startTimePercentage, durationInSeconds, title, url, backdropSupport, bars, bpm, durationCustomizable);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AudioDto) {
                AudioDto audioDto = (AudioDto) other;
                if (Float.compare(this.startTimePercentage, audioDto.startTimePercentage) != 0 || Float.compare(this.durationInSeconds, audioDto.durationInSeconds) != 0 || !Intrinsics.areEqual(this.titleValue, audioDto.titleValue) || !Intrinsics.areEqual(this.urlValue, audioDto.urlValue) || this.isBackdropSupport != audioDto.isBackdropSupport || !Intrinsics.areEqual(this.barsValue, audioDto.barsValue) || !Intrinsics.areEqual(this.bpmValue, audioDto.bpmValue) || !Intrinsics.areEqual(this.durationCustomizableValue, audioDto.durationCustomizableValue)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final boolean getBackdropSupport() {
        return this.isBackdropSupport;
    }

    @Nullable
    public final Integer getBars() {
        return this.barsValue;
    }

    @Nullable
    public final Integer getBpm() {
        return this.bpmValue;
    }

    @Nullable
    public final Boolean getDurationCustomizable() {
        return this.durationCustomizableValue;
    }

    public final float getDurationInSeconds() {
        return this.durationInSeconds;
    }

    public final float getStartTimePercentage() {
        return this.startTimePercentage;
    }

    @Nullable
    public final String getTitle() {
        return this.titleValue;
    }

    @NotNull
    public final String getUrl() {
        return this.urlValue;
    }

    @Override
    public int hashCode() {
        int afterTimes = ((Float.floatToIntBits(this.startTimePercentage) * 31) + Float.floatToIntBits(this.durationInSeconds)) * 31;
        String title = this.titleValue;
        int afterTitle = (afterTimes + (title != null ? title.hashCode() : 0)) * 31;
        String url = this.urlValue;
        int afterUrl = (afterTitle + (url != null ? url.hashCode() : 0)) * 31;
        boolean backdropSupport = this.isBackdropSupport;
        int backdropHash = backdropSupport ? 1 : 0;
        if (backdropHash != 0) {
            backdropHash = 1;
        }
        int afterBackdrop = (afterUrl + backdropHash) * 31;
        Integer bars = this.barsValue;
        int afterBars = (afterBackdrop + (bars != null ? bars.hashCode() : 0)) * 31;
        Integer bpm = this.bpmValue;
        int afterBpm = (afterBars + (bpm != null ? bpm.hashCode() : 0)) * 31;
        Boolean durationCustomizable = this.durationCustomizableValue;
        return afterBpm + (durationCustomizable != null ? durationCustomizable.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = CommonUtils.startBuilder("AudioDto(startTimePercentage=");
        builder.append(this.startTimePercentage);
        builder.append(", durationInSeconds=");
        builder.append(this.durationInSeconds);
        builder.append(", title=");
        builder.append(this.titleValue);
        builder.append(", url=");
        builder.append(this.urlValue);
        builder.append(", backdropSupport=");
        builder.append(this.isBackdropSupport);
        builder.append(", bars=");
        builder.append(this.barsValue);
        builder.append(", bpm=");
        builder.append(this.bpmValue);
        builder.append(", durationCustomizable=");
        builder.append(this.durationCustomizableValue);
        builder.append(")");
        return builder.toString();
    }

    public AudioDto(float startTimePercentage, float durationInSeconds, @Nullable String title, @NotNull String url, boolean backdropSupport, @Nullable Integer bars, @Nullable Integer bpm, @Nullable Boolean durationCustomizable) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.startTimePercentage = startTimePercentage;
        this.durationInSeconds = durationInSeconds;
        this.titleValue = title;
        this.urlValue = url;
        this.isBackdropSupport = backdropSupport;
        this.barsValue = bars;
        this.bpmValue = bpm;
        this.durationCustomizableValue = durationCustomizable;
    }
}
