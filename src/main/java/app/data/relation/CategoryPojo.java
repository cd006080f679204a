/*
 * Holds one category row together with every subcategory row whose categoryId matches that
 * category's id, and Room fills it as a single query result. The fields are set once in the
 * constructor and never change. equals, hashCode and toString all work over both fields, so two
 * instances with equal category and list contents count as equal. copy and the duplicate getters
 * only rebuild or expose the same two values.
 */
package app.data.relation;

import app.meditation.entity.CategoryEntity;
import app.meditation.entity.SubcategoryEntity;

import app.util.CommonUtils;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoryPojo {

    @Embedded
    @NotNull
    public final CategoryEntity category;

    /**
     * Room reads the embedded category's id column and loads the SubcategoryEntity rows whose
     * categoryId column equals it. A category with no subcategories gets an empty list.
     */
    @Relation(parentColumn = "id", entityColumn = "categoryId")
    @NotNull
    public final List<SubcategoryEntity> subcategories;

    public CategoryPojo(
            @NotNull CategoryEntity category,
            @NotNull List<SubcategoryEntity> subcategories
    ) {
        this.category = category;
        this.subcategories = subcategories;
    }

    @NotNull
    public final CategoryEntity getCategory() {
        return this.category;
    }

    @NotNull
    public final List<SubcategoryEntity> getSubcategories() {
        return this.subcategories;
    }

    /**
     * Both arguments are required, so a caller changing one field must pass the current value of
     * the other.
     */
    @NotNull
    public final CategoryPojo copy(
            @NotNull CategoryEntity category,
            @NotNull List<SubcategoryEntity> subcategories
    ) {
        return new CategoryPojo(category, subcategories);
    }

    @NotNull
    public final CategoryEntity getCategoryRef() {
        return this.category;
    }

    @NotNull
    public final List<SubcategoryEntity> getSubcategoryList() {
        return this.subcategories;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof CategoryPojo) {
                CategoryPojo that = (CategoryPojo) other;
                // Intrinsics.areEqual compares null-safely. List equality is element by element in
                // order, so the same subcategories in a different order make the objects unequal.
                if (Intrinsics.areEqual(this.category, that.category) && Intrinsics.areEqual(this.subcategories, that.subcategories)) {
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
        CategoryEntity category = this.category;
        // The hash is 31 times the category hash plus the list hash. For example, hashes 2 and 5
        // give 67. Null counts as 0.
        int result = (category != null ? category.hashCode() : 0) * 31;
        List<SubcategoryEntity> subcategories = this.subcategories;
        return result + (subcategories != null ? subcategories.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return CommonUtils.appendListString(CommonUtils.startBuilder("CategoryPojo(category=").append(this.category).append(", subcategories="), subcategories, ")");
    }

}
