/*
 * Links subcategories and meditations in a many-to-many relation: each row pairs a subcategory id
 * (sId) with a meditation id (mId) and may carry a source. DynamicSubcategoryPojo uses this table
 * as its junction, matching sId to a subcategory's id and mId to a meditation's id. The row's
 * fields are fixed at construction. equals and hashCode cover all three fields, and copy yields a
 * changed instance.
 */
package app.meditation.entity;

import app.util.CommonUtils;

import androidx.room.Entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The key is the pair (sId, mId), so a meditation can be linked to a given subcategory only once,
 * whatever its source.
 */
@Entity(tableName = "subcategory_cross_ref", primaryKeys = {"sId", "mId"})
public final class SubcategoryCrossRefEntity {

    @NotNull
    public final String sId;

    @NotNull
    public final String mId;

    @Nullable
    public final String source;

    public SubcategoryCrossRefEntity(
            @NotNull String sId,
            @NotNull String mId,
            @Nullable String source
    ) {
        this.sId = sId;
        this.mId = mId;
        this.source = source;
    }

    // Returns sId, the same value as getSubcategoryRef.
    @NotNull
    public final String getSubcategoryId() {
        return this.sId;
    }

    // Returns mId, the same value as getMeditationRef.
    @NotNull
    public final String getMeditationId() {
        return this.mId;
    }

    @Nullable
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public final SubcategoryCrossRefEntity copy(
            @NotNull String sId,
            @NotNull String mId,
            @Nullable String source
    ) {
        return new SubcategoryCrossRefEntity(sId, mId, source);
    }

    @NotNull
    public final String getMeditationRef() {
        return this.mId;
    }

    @NotNull
    public final String getSubcategoryRef() {
        return this.sId;
    }

    @Nullable
    public final String getSourceRef() {
        return this.source;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SubcategoryCrossRefEntity) {
                SubcategoryCrossRefEntity that = (SubcategoryCrossRefEntity) other;
                // Source is compared as well, so two objects with the same key but different
                // sources are unequal even though they map to the same table row.
                if (Intrinsics.areEqual(this.sId, that.sId) && Intrinsics.areEqual(this.mId, that.mId) && Intrinsics.areEqual(this.source, that.source)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash folds the three fields as ((h(sId) * 31) + h(mId)) * 31 + h(source), with null
        // counted as 0. For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        String value = this.sId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.mId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.source;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return CommonUtils.appendTwoStrings(CommonUtils.startBuilder("SubcategoryCrossRefEntity(sId=").append(this.sId).append(", mId=")
                .append(this.mId).append(", source="), source, ")");
    }

}
