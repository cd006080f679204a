/*
 * Holds one goal entry from the core API reference data as an immutable value that Moshi fills
 * from the JSON keys "id", "name", "description" and "image_url". Only id is marked non-null, and
 * the other three may be absent. Equality and hashing use all four fields, so two goals with the
 * same content are interchangeable. copy builds a new instance from explicit values, and
 * copyDefault chooses per field between a passed value and the current one before delegating to
 * copy.
 */
package com.ixrira.app.infrastructure.coreapi.referencedata;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class GoalDto {

    @Nullable
    @Json(name = "name")
    public final String name;

    @Nullable
    @Json(name = "description")
    public final String description;

    /**
     * The JSON key image_url is exposed as image, so renaming the key annotation breaks
     * deserialization while renaming the field does not.
     */
    @Nullable
    @Json(name = "image_url")
    public final String image;

    @NotNull
    @Json(name = "id")
    public final String id;

    public GoalDto(@NotNull final String id, @Nullable final String name, @Nullable final String description, @Nullable final String image) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getImage() {
        return this.image;
    }

    @NotNull
    public final String component1() {
        return this.id;
    }

    @Nullable
    public final String component2() {
        return this.name;
    }

    @Nullable
    public final String component3() {
        return this.description;
    }

    @Nullable
    public final String component4() {
        return this.image;
    }

    @NotNull
    public final GoalDto copy(@NotNull final String id, @Nullable final String name,
                              @Nullable final String description, @Nullable final String image) {
        return new GoalDto(id, name, description, image);
    }

    // Copies the dto, taking the current value for every field whose bit is set in the mask
    public static GoalDto copyDefault(GoalDto dto, String id, String name, String description, String image, int mask, Object unused) {
        // Each bit maps to one parameter in order: 1 id, 2 name, 4 description, 8 image. For
        // example, mask 5 keeps dto's id and description and takes the passed name and image. The
        // trailing Object parameter is never read.
        if ((mask & 1) != 0) {
            id = dto.id;
        }

        if ((mask & 2) != 0) {
            name = dto.name;
        }

        if ((mask & 4) != 0) {
            description = dto.description;
        }

        if ((mask & 8) != 0) {
            image = dto.image;
        }

        return dto.copy(id, name, description, image);
    }

    @Override
    @NotNull
    public String toString() {
        return "GoalDto(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", image=" + this.image + ")";
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // Each field's hash is added and then multiplied by 31, giving ((h(id)*31 + h(name))*31 +
        // h(description))*31 + h(image), with null counted as 0 and int overflow wrapping
        // silently.
        int result = (value != null ? value.hashCode() : 0) * 31;
        String nameValue = this.name;
        result = (result + (nameValue != null ? nameValue.hashCode() : 0)) * 31;

        value = this.description;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;

        value = this.image;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        // Same reference returns true at once. Otherwise the other object must be a GoalDto and
        // all four fields must match, where Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof GoalDto) {
                final GoalDto dto = (GoalDto)other;
                if (Intrinsics.areEqual(this.id, dto.id)
                        && Intrinsics.areEqual(this.name, dto.name)
                        && Intrinsics.areEqual(this.description, dto.description)
                        && Intrinsics.areEqual(this.image, dto.image)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
