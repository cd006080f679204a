/*
 * Holds one device help tip as read from JSON. It has the same id, title, description, image and
 * sort fields as a carousel entry, plus a type string and a showLinks flag. Moshi fills each field
 * from the key in its @Json annotation, for example show_links into showLinks. Instances never
 * change after construction, and copy, equals, hashCode and toString all cover the same seven
 * fields in the same order.
 */
package com.ixrira.app.infrastructure.coreapi.referencedata;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class DeviceHelpTipsDto {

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
     * Boxed Integer, so a missing sort stays null instead of turning into 0.
     */
    @Json(name = "sort")
    @Nullable
    public final Integer sort;

    @Json(name = "type")
    @Nullable
    public final String type;

    /**
     * A primitive boolean, so it is never null. equals compares it with == and hashCode adds it as
     * 1 or 0.
     */
    @Json(name = "show_links")
    public final boolean showLinks;

    public DeviceHelpTipsDto(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String imageURL, @Nullable Integer sort, @Nullable String type, boolean showLinks) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageURL = imageURL;
        this.sort = sort;
        this.type = type;
        this.showLinks = showLinks;
    }

    // Each bit set in mask keeps the current value of the matching property.
    public static DeviceHelpTipsDto copy$default(DeviceHelpTipsDto deviceHelpTipsDto, String id, String title, String description, String imageURL, Integer sort, String type, boolean showLinks, int mask, Object marker) {
        // Bits 1 to 64 map to id, title, description, imageURL, sort, type and showLinks in that
        // order. Example: mask 127 keeps all seven values and returns a new instance that equals
        // the original.
        if ((mask & 1) != 0) {
            id = deviceHelpTipsDto.id;
        }
        if ((mask & 2) != 0) {
            title = deviceHelpTipsDto.title;
        }
        if ((mask & 4) != 0) {
            description = deviceHelpTipsDto.description;
        }
        if ((mask & 8) != 0) {
            imageURL = deviceHelpTipsDto.imageURL;
        }
        if ((mask & 16) != 0) {
            sort = deviceHelpTipsDto.sort;
        }
        if ((mask & 32) != 0) {
            type = deviceHelpTipsDto.type;
        }
        if ((mask & 64) != 0) {
            showLinks = deviceHelpTipsDto.showLinks;
        }
        // Goes through copy rather than the constructor, so a null id that the mask did not keep
        // still fails the non-null check.
        return deviceHelpTipsDto.copy(id, title, description, imageURL, sort, type, showLinks);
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

    @Nullable
    public final String component6() {
        return this.type;
    }

    public final boolean component7() {
        return this.showLinks;
    }

    @NotNull
    public final DeviceHelpTipsDto copy(@NotNull String id, @Nullable String title, @Nullable String description, @Nullable String imageURL, @Nullable Integer sort, @Nullable String type, boolean showLinks) {
        // Throws when id is null. All other values, including a null type, pass through unchanged.
        Intrinsics.checkParameterIsNotNull(id, "id");
        return new DeviceHelpTipsDto(id, title, description, imageURL, sort, type, showLinks);
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getImageURL() {
        return this.imageURL;
    }

    public final boolean getShowLinks() {
        return this.showLinks;
    }

    @Nullable
    public final Integer getSort() {
        return this.sort;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Override
    @NotNull
    public String toString() {
        // Null fields print as the text null. showLinks always prints as true or false.
        return "DeviceHelpTipsDto(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", imageURL=" + this.imageURL + ", sort=" + this.sort + ", type=" + this.type + ", showLinks=" + this.showLinks + ")";
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Each step multiplies the running sum by 31 before adding the next field, and a null
        // field adds 0. So id is multiplied by 31 six times, and the result can wrap around on
        // overflow.
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String title = this.title;
        int titleHash = (idHash + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description != null ? description.hashCode() : 0)) * 31;
        String imageURL = this.imageURL;
        int imageHash = (descriptionHash + (imageURL != null ? imageURL.hashCode() : 0)) * 31;
        Integer sort = this.sort;
        int sortHash = (imageHash + (sort != null ? sort.hashCode() : 0)) * 31;
        String type = this.type;
        int typeHash = (sortHash + (type != null ? type.hashCode() : 0)) * 31;
        boolean showLinks = this.showLinks;
        if (showLinks) {
            showLinks = true;
        }
        // showLinks comes last and adds 1 when true and 0 when false. Example: with every other
        // field null, the hash is 1 for true and 0 for false.
        return typeHash + (showLinks ? 1 : 0);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceHelpTipsDto) {
                DeviceHelpTipsDto deviceHelpTipsDto = (DeviceHelpTipsDto) obj;
                // areEqual treats two nulls as equal and otherwise calls equals. Because this
                // check uses every field, tips with the same id but a different type or showLinks
                // are not equal.
                if (Intrinsics.areEqual(this.id, deviceHelpTipsDto.id) && Intrinsics.areEqual(this.title, deviceHelpTipsDto.title) && Intrinsics.areEqual(this.description, deviceHelpTipsDto.description) && Intrinsics.areEqual(this.imageURL, deviceHelpTipsDto.imageURL) && Intrinsics.areEqual(this.sort, deviceHelpTipsDto.sort) && Intrinsics.areEqual(this.type, deviceHelpTipsDto.type) && this.showLinks == deviceHelpTipsDto.showLinks) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
