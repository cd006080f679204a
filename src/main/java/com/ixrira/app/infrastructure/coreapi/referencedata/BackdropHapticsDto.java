package com.ixrira.app.infrastructure.coreapi.referencedata;

import com.ixrira.app.infrastructure.coreapi.meditation.HapticDto;

import app.util.CommonUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\r\b\u0087\b\u0018\0B=\u0012\u0006\u0010\u000b\u001a\u00020\u0001\u0012\b\u0010\f\u001a\u0004\u0018\u00010\u0001\u0012\b\u0010\r\u001a\u0004\u0018\u00010\u0001\u0012\b\u0010\u000e\u001a\u0004\u0018\u00010\u0001\u0012\u000e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007\u00a2\u0006\u0004\b\"\u0010#J\u0010\u0010\u0002\u001a\u00020\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0012\u0010\u0004\u001a\u0004\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0003J\u0012\u0010\u0005\u001a\u0004\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0003J\u0012\u0010\u0006\u001a\u0004\u0018\u00010\u0001H\u00c6\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0003J\u0018\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u00c6\u0003\u00a2\u0006\u0004\b\t\u0010\nJP\u0010\u0010\u001a\u00020\u00002\b\b\u0002\u0010\u000b\u001a\u00020\u00012\n\b\u0002\u0010\f\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010\r\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010\u000e\u001a\u0004\u0018\u00010\u00012\u0010\b\u0002\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u00c6\u0001\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001a\u0010\u0015\u001a\u00020\u00142\b\u0010\u0013\u001a\u0004\u0018\u00010\u0012H\u00d6\u0003\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0010\u0010\u0018\u001a\u00020\u0017H\u00d6\u0001\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0010\u0010\u001a\u001a\u00020\u0001H\u00d6\u0001\u00a2\u0006\u0004\b\u001a\u0010\u0003R\u001e\u0010\r\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\r\u0010\u001b\u001a\u0004\b\u001c\u0010\u0003R$\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u00078\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000f\u0010\u001d\u001a\u0004\b\u001e\u0010\nR\u001c\u0010\u000b\u001a\u00020\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000b\u0010\u001b\u001a\u0004\b\u001f\u0010\u0003R\u001e\u0010\u000e\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000e\u0010\u001b\u001a\u0004\b \u0010\u0003R\u001e\u0010\f\u001a\u0004\u0018\u00010\u00018\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\f\u0010\u001b\u001a\u0004\b!\u0010\u0003\u00a8\u0006$", d2 = {"Lcom/ixrira/app/infrastructure/coreapi/referencedata/BackdropHapticsDto;",
        "", "component1", "()Ljava/lang/String;", "component2", "component3", "component4", "",
        "Lcom/ixrira/app/infrastructure/coreapi/meditation/HapticDto;", "component5", "()Ljava/util/List;", "id",
        "title", "description", "image", "haptics", "copy",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)Lcom/ixrira/app/infrastructure/coreapi/referencedata/BackdropHapticsDto;",
        "", "other", "", "equals", "(Ljava/lang/Object;)Z", "", "hashCode", "()I", "toString", "Ljava/lang/String;",
        "getDescription", "Ljava/util/List;", "getHaptics", "getId", "getImage", "getTitle", "<init>",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)V",
        "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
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
