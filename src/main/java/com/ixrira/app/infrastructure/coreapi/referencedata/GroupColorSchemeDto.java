/*
 * Holds one group colour scheme from the core API reference data as an immutable value: an id, a
 * colour string and a photo URL that Moshi reads from the JSON keys "id", "color" and "photo_url".
 * All three fields are marked non-null. Equality and hashing cover every field, copy builds a new
 * instance, and copyDefault merges passed values with the current ones under a bit mask before
 * calling copy.
 */
package com.ixrira.app.infrastructure.coreapi.referencedata;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class GroupColorSchemeDto {

    @NotNull
    @Json(name = "color")
    public final String color;

    /**
     * The JSON key photo_url is bound to photoUrl through this annotation, so the Java name can
     * change without affecting parsing.
     */
    @NotNull
    @Json(name = "photo_url")
    public final String photoUrl;

    @NotNull
    @Json(name = "id")
    public final String id;

    public GroupColorSchemeDto(@NotNull final String id, @NotNull final String color, @NotNull final String photoUrl) {
        super();
        this.id = id;
        this.color = color;
        this.photoUrl = photoUrl;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getColor() {
        return this.color;
    }

    @NotNull
    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    @NotNull
    public final String component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.color;
    }

    @NotNull
    public final String component3() {
        return this.photoUrl;
    }

    @NotNull
    public final GroupColorSchemeDto copy(@NotNull final String id,
                                          @NotNull final String color, @NotNull final String photoUrl) {
        return new GroupColorSchemeDto(id, color, photoUrl);
    }

    // Copies the dto, taking the current value for every field whose bit is set in the mask
    public static GroupColorSchemeDto copyDefault(GroupColorSchemeDto dto, String id, String color, String photoUrl, int mask, Object unused) {
        // Bits map to id (1), color (2) and photoUrl (4). For example, mask 6 keeps the current
        // color and photoUrl and uses the passed id, mask 0 uses all passed values, and mask 7
        // yields a copy equal to dto.
        if ((mask & 1) != 0) {
            id = dto.id;
        }

        if ((mask & 2) != 0) {
            color = dto.color;
        }

        if ((mask & 4) != 0) {
            photoUrl = dto.photoUrl;
        }

        return dto.copy(id, color, photoUrl);
    }

    @Override
    @NotNull
    public String toString() {
        return "GroupColorSchemeDto(id=" + this.id + ", color=" + this.color + ", photoUrl=" + this.photoUrl + ")";
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // The result is (h(id)*31 + h(color))*31 + h(photoUrl), with null as 0. This keeps it
        // consistent with equals, which compares the same three fields.
        int result = (value != null ? value.hashCode() : 0) * 31;
        String colorValue = this.color;
        result = (result + (colorValue != null ? colorValue.hashCode() : 0)) * 31;
        value = this.photoUrl;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        // A different object is equal only if it is a GroupColorSchemeDto whose id, color and
        // photoUrl each match under Intrinsics.areEqual, which also accepts two nulls.
        if (this != other) {
            if (other instanceof GroupColorSchemeDto) {
                final GroupColorSchemeDto dto = (GroupColorSchemeDto)other;
                if (Intrinsics.areEqual(this.id, dto.id)
                        && Intrinsics.areEqual(this.color, dto.color)
                        && Intrinsics.areEqual(this.photoUrl, dto.photoUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
