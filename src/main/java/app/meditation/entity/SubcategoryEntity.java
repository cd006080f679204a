/*
 * Stores one row per subcategory in the subcategories table, and categoryId ties each row to the
 * category that CategoryPojo joins on. The DTO constructor takes the owning category id and the
 * visibility from the caller, because the DTO supplies neither. It fills the remaining fields from
 * the SubCategoryDto before delegating to the nine-argument constructor. The fields are immutable
 * once built.
 */
package app.meditation.entity;

import com.ixrira.app.infrastructure.coreapi.categories.SubCategoryDto;

import app.group.feed.CarouselType;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "subcategories")
public final class SubcategoryEntity {

    /**
     * DynamicSubcategoryPojo and SubcategoryPojo both match meditations against this id.
     */
    @PrimaryKey
    @NotNull
    public final String id;

    @NotNull
    public final String name;

    @Nullable
    public final String description;

    /**
     * Filled from the DTO's position, which may be null.
     */
    public final int order;

    /**
     * Holds the subcategory's type (isCoreBasicsLesson compares it with core_basics); its image URL
     * is kept in tag. Both columns keep their stored names.
     */
    @Nullable
    public final String imageUrl;

    /**
     * Set by the caller rather than read from the DTO, so one DTO can be stored under whichever
     * category is passed in.
     */
    @NotNull
    public final String categoryId;

    /**
     * Room declares 0 as the column default, which applies to any row inserted without a value in
     * this column.
     */
    @ColumnInfo(defaultValue = "0")
    @NotNull
    public final CarouselType viewType;

    /**
     * The column defaults to 0, which is false for a boolean column.
     */
    @ColumnInfo(defaultValue = "0")
    public final boolean visible;

    @Nullable
    public final String tag;

    public SubcategoryEntity(
            @NotNull String categoryId,
            @NotNull SubCategoryDto subcategory,
            boolean visible
    ) {
        // The arguments are positional and several are Strings, so swapping two of them still
        // compiles but stores values in the wrong columns. The DTO's type goes to imageUrl and its
        // image URL to tag. CarouselType.Companion.parse turns the view cell type into viewType.
        this(subcategory.getId(),
                subcategory.getName(),
                subcategory.getDescription(),
                orZero(subcategory.getPosition()),
                subcategory.getType(),
                categoryId,
                CarouselType.Companion.parse(subcategory.getViewCellType()),
                visible,
                subcategory.getImageURL());
    }

    public SubcategoryEntity(
            @NotNull String id,
            @NotNull String name,
            @Nullable String description,
            int order,
            @Nullable String imageUrl,
            @NotNull String categoryId,
            @NotNull CarouselType viewType,
            boolean visible,
            @Nullable String tag
    ) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.order = order;
        this.imageUrl = imageUrl;
        this.categoryId = categoryId;
        this.viewType = viewType;
        this.visible = visible;
        this.tag = tag;
    }

    @NotNull
    public final String getCategoryId() {
        return this.categoryId;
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
    public final String getTag() {
        return this.tag;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final int getOrder() {
        return this.order;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final CarouselType getViewType() {
        return this.viewType;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    // A missing position is stored as 0.
    private static int orZero(Integer position) {
        return position != null ? position : 0;
    }

}
