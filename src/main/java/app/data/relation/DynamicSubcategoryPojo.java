/*
 * Holds one subcategory row and the meditations linked to it through the cross-reference table,
 * and Room fills it as a single query result. Room takes the embedded subcategory's id, finds
 * SubcategoryCrossRefEntity rows whose sId equals it, and then loads each Meditation whose id
 * equals a matched row's mId. SubcategoryPojo reads a meditation's own subcategoryId column
 * instead, so the two holders can return different meditation lists for the same subcategory.
 * Value semantics come from equals, hashCode and toString over both final fields.
 */
package app.data.relation;

import app.meditation.entity.Meditation;
import app.meditation.entity.SubcategoryCrossRefEntity;
import app.meditation.entity.SubcategoryEntity;

import app.util.CommonUtils;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DynamicSubcategoryPojo {

    /**
     * The subcategory's columns are read straight from the query row, so the query must select
     * every SubcategoryEntity column.
     */
    @Embedded
    @NotNull
    public final SubcategoryEntity subcategory;

    // Meditations are linked to the subcategory through the cross-reference table.
    @Relation(
            parentColumn = "id",
            entityColumn = "id",
            associateBy = @Junction(
                    value = SubcategoryCrossRefEntity.class,
                    parentColumn = "sId",
                    entityColumn = "mId"
            )
    )
    @NotNull
    public final List<Meditation> meditations;

    public DynamicSubcategoryPojo(
            @NotNull SubcategoryEntity subcategory,
            @NotNull List<Meditation> meditations
    ) {
        this.subcategory = subcategory;
        this.meditations = meditations;
    }

    @NotNull
    public final SubcategoryEntity getSubcategory() {
        return this.subcategory;
    }

    @NotNull
    public final List<Meditation> getMeditations() {
        return this.meditations;
    }

    /**
     * Returns a new holder and leaves this one unchanged. Both values must be supplied.
     */
    @NotNull
    public final DynamicSubcategoryPojo copy(
            @NotNull SubcategoryEntity subcategory,
            @NotNull List<Meditation> meditations
    ) {
        return new DynamicSubcategoryPojo(subcategory, meditations);
    }

    /**
     * Returns the same list reference as getMeditations.
     */
    @NotNull
    public final List<Meditation> getMeditationList() {
        return this.meditations;
    }

    @NotNull
    public final SubcategoryEntity getSubcategoryRef() {
        return this.subcategory;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof DynamicSubcategoryPojo) {
                DynamicSubcategoryPojo that = (DynamicSubcategoryPojo) other;
                // Meditation lists match only with equal elements in the same order. The
                // cross-reference source column plays no part, because the holder keeps only the
                // meditations.
                if (Intrinsics.areEqual(this.subcategory, that.subcategory) && Intrinsics.areEqual(this.meditations, that.meditations)) {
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
        SubcategoryEntity subcategory = this.subcategory;
        // The hash is 31 times the subcategory hash plus the list hash, with null counted as 0.
        // For example, 3 and 4 give 97.
        int result = (subcategory != null ? subcategory.hashCode() : 0) * 31;
        List<Meditation> meditations = this.meditations;
        return result + (meditations != null ? meditations.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Produces DynamicSubcategoryPojo(subcategory=..., meditations=...), with the list
        // rendered by CommonUtils.appendListString followed by the closing bracket.
        return CommonUtils.appendListString(CommonUtils.startBuilder("DynamicSubcategoryPojo(subcategory=").append(this.subcategory).append(", meditations="), meditations, ")");
    }

}
