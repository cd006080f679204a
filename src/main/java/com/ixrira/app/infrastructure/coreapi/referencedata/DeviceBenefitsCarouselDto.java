/*
 * Holds one device benefits carousel entry as read from JSON. Moshi fills the five final fields by
 * the key in each @Json annotation, so the key image_url lands in imageURL. Instances never change
 * after construction; copy and copy$default build altered copies. equals, hashCode and toString
 * all walk the same five fields in the same order, so entries with equal values act as one key in
 * sets and maps.
 */
package com.ixrira.app.infrastructure.coreapi.referencedata;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class DeviceBenefitsCarouselDto {

    /**
     * Marked non-null, but the constructor stores whatever it is given; only copy checks id for
     * null.
     */
    @Json(name = "id")
    @NotNull
    public final String id;

    @Json(name = "title")
    @Nullable
    public final String title;

    @Json(name = "description")
    @Nullable
    public final String description;

    @Json(name = "image_url")
    @Nullable
    public final String imageURL;

    /**
     * Boxed Integer, so a missing sort stays null instead of turning into 0; callers that order by
     * it must handle null.
     */
    @Json(name = "sort")
    @Nullable
    public final Integer sort;

    public DeviceBenefitsCarouselDto(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String imageURL, @Nullable Integer sort) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageURL = imageURL;
        this.sort = sort;
    }

    // Each bit set in mask keeps the current value of the matching property.
    public static DeviceBenefitsCarouselDto copy$default(DeviceBenefitsCarouselDto deviceBenefitsCarouselDto, String id, String title, String description, String imageURL, Integer sort, int mask, Object marker) {
        // Example: mask 30 sets bits 2, 4, 8 and 16, so title, description, imageURL and sort are
        // kept and only the passed id is used.
        if ((mask & 1) != 0) {
            id = deviceBenefitsCarouselDto.id;
        }
        if ((mask & 2) != 0) {
            title = deviceBenefitsCarouselDto.title;
        }
        if ((mask & 4) != 0) {
            description = deviceBenefitsCarouselDto.description;
        }
        if ((mask & 8) != 0) {
            imageURL = deviceBenefitsCarouselDto.imageURL;
        }
        if ((mask & 16) != 0) {
            sort = deviceBenefitsCarouselDto.sort;
        }
        // Goes through copy rather than the constructor, so an id that the mask did not keep still
        // passes the non-null check.
        return deviceBenefitsCarouselDto.copy(id, title, description, imageURL, sort);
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
        return this.imageURL;
    }

    @Nullable
    public final Integer component5() {
        return this.sort;
    }

    @NotNull
    public final DeviceBenefitsCarouselDto copy(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String imageURL, @Nullable Integer sort) {
        // Throws when id is null. The other four values may be null and are passed through
        // unchanged.
        Intrinsics.checkParameterIsNotNull(id, "id");
        return new DeviceBenefitsCarouselDto(id, title, description, imageURL, sort);
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getImageURL() {
        return this.imageURL;
    }

    @Nullable
    public final Integer getSort() {
        return this.sort;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Override
    @NotNull
    public String toString() {
        // Null fields print as the text null, so a missing title and a title literally reading
        // null look the same here.
        return "DeviceBenefitsCarouselDto(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", imageURL=" + this.imageURL + ", sort=" + this.sort + ")";
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Each step multiplies the running sum by 31 before adding the next field, and a null
        // field adds 0. Example: id "a" (hash 97) with every other field null gives 97 * 31^4 =
        // 89581537. Large values wrap around on overflow.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int titleHash = (idHash + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description != null ? description.hashCode() : 0)) * 31;
        String imageURL = this.imageURL;
        int imageHash = (descriptionHash + (imageURL != null ? imageURL.hashCode() : 0)) * 31;
        Integer sort = this.sort;
        return imageHash + (sort != null ? sort.hashCode() : 0);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceBenefitsCarouselDto) {
                DeviceBenefitsCarouselDto deviceBenefitsCarouselDto = (DeviceBenefitsCarouselDto) obj;
                // areEqual treats two nulls as equal and otherwise calls equals, so sort values
                // are compared by number, not by boxed identity.
                if (Intrinsics.areEqual(this.id, deviceBenefitsCarouselDto.id) && Intrinsics.areEqual(this.title, deviceBenefitsCarouselDto.title) && Intrinsics.areEqual(this.description, deviceBenefitsCarouselDto.description) && Intrinsics.areEqual(this.imageURL, deviceBenefitsCarouselDto.imageURL) && Intrinsics.areEqual(this.sort, deviceBenefitsCarouselDto.sort)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }
}
