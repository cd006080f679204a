/*
 * Holds one subcategory row and every meditation whose subcategoryId column equals that
 * subcategory's id, and Room fills it as a single query result. This one-to-many link is separate
 * from the cross-reference join in DynamicSubcategoryPojo. The two fields are fixed at
 * construction. equals, hashCode and toString treat the holder as a plain value of both.
 */
package app.data.relation;

import app.meditation.entity.Meditation;
import app.meditation.entity.SubcategoryEntity;

import app.util.CommonUtils;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubcategoryPojo {

    @Embedded
    @NotNull
    public final SubcategoryEntity subcategory;

    /**
     * Room matches the embedded subcategory's id against Meditation.subcategoryId. If no
     * meditations match, the list is empty.
     */
    @Relation(parentColumn = "id", entityColumn = "subcategoryId")
    @NotNull
    public final List<Meditation> meditations;

    public SubcategoryPojo(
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
     * Builds a new holder from both arguments and leaves this instance unchanged.
     */
    @NotNull
    public final SubcategoryPojo copy(
            @NotNull SubcategoryEntity subcategory,
            @NotNull List<Meditation> meditations
    ) {
        return new SubcategoryPojo(subcategory, meditations);
    }

    /**
     * Returns the same list as getMeditations.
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
            if (other instanceof SubcategoryPojo) {
                SubcategoryPojo that = (SubcategoryPojo) other;
                // Equality needs an equal subcategory and an equal list in the same order.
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
        // For example, 1 and 2 give 33.
        int result = (subcategory != null ? subcategory.hashCode() : 0) * 31;
        List<Meditation> meditations = this.meditations;
        return result + (meditations != null ? meditations.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return CommonUtils.appendListString(CommonUtils.startBuilder("SubcategoryPojo(subcategory=").append(this.subcategory).append(", meditations="), meditations, ")");
    }

}
