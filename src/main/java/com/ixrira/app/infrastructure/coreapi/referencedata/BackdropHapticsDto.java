package com.ixrira.app.infrastructure.coreapi.referencedata;

import com.ixrira.app.infrastructure.coreapi.meditation.HapticDto;

import app.util.CommonUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class BackdropHapticsDto {
    @Nullable
    @Json(name = "description")
    public final String description;

    @Nullable
    @Json(name = "haptics")
    public final List<HapticDto> haptics;

    @NotNull
    @Json(name = "id")
    public final String id;

    @Nullable
    @Json(name = "image_url")
    public final String imageUrl;
    @Nullable
    @Json(name = "title")
    public final String title;

    // Bits set in mask select the fields taken over from backdropHapticsDto
    public static BackdropHapticsDto copy$default(BackdropHapticsDto backdropHapticsDto, String id, String title, String description, String imageUrl, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = backdropHapticsDto.id;
        }
        if ((mask & 2) != 0) {
            title = backdropHapticsDto.title;
        }
        String newTitle = title;
        if ((mask & 4) != 0) {
            description = backdropHapticsDto.description;
        }
        String newDescription = description;
        if ((mask & 8) != 0) {
            imageUrl = backdropHapticsDto.imageUrl;
        }
        String newImageUrl = imageUrl;
        if ((mask & 16) != 0) {
            list = backdropHapticsDto.haptics;
        }
        return backdropHapticsDto.copy(id, newTitle, newDescription, newImageUrl, list);
    }

    @NotNull
    public final String component1() {
        return this.id;
    }

    @Nullable
    public final String component2() {
        return this.title;
    }

    @Nullable
    public final String component3() {
        return this.description;
    }

    @Nullable
    public final String component4() {
        return this.imageUrl;
    }

    @Nullable
    public final List<HapticDto> component5() {
        return this.haptics;
    }

    @NotNull
    public final BackdropHapticsDto copy(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String imageUrl, @Nullable List<HapticDto> haptics) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return new BackdropHapticsDto(id, title, description, imageUrl, haptics);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BackdropHapticsDto) {
                BackdropHapticsDto backdropHapticsDto = (BackdropHapticsDto) other;
                if (!Intrinsics.areEqual(this.id, backdropHapticsDto.id) || !Intrinsics.areEqual(this.title, backdropHapticsDto.title) || !Intrinsics.areEqual(this.description, backdropHapticsDto.description) || !Intrinsics.areEqual(this.imageUrl, backdropHapticsDto.imageUrl) || !Intrinsics.areEqual(this.haptics, backdropHapticsDto.haptics)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final List<HapticDto> getHaptics() {
        return this.haptics;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getImage() {
        return this.imageUrl;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int afterId = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int afterTitle = (afterId + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        int afterDescription = (afterTitle + (description != null ? description.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        int afterImage = (afterDescription + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        List<HapticDto> list = this.haptics;
        return afterImage + (list != null ? list.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = CommonUtils.startBuilder("BackdropHapticsDto(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", image=");
        builder.append(this.imageUrl);
        builder.append(", haptics=");
        return CommonUtils.appendListString(builder, this.haptics, ")");
    }

    public BackdropHapticsDto(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String imageUrl, @Nullable List<HapticDto> haptics) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.haptics = haptics;
    }
}
