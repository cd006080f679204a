/*
 * Room DAO for categories, subcategories and the subcategory_cross_ref table that links
 * subcategories to meditations. Queries read categories and subcategories as entities or pojos,
 * either once or as LiveData that refreshes on change. replaceCategories is the write path: it
 * turns CategoryDto lists into entity rows. When the batch is dynamic, it first clears every cross
 * reference plus the dynamic categories and subcategories, then rebuilds the links from each
 * subcategory's associated meditations.
 */
package app.meditation.dao;

import androidx.lifecycle.LiveData;

import app.meditation.entity.CategoryEntity;
import app.meditation.entity.SubcategoryCrossRefEntity;
import app.meditation.entity.SubcategoryEntity;
import app.data.relation.CategoryPojo;
import app.data.relation.DynamicSubcategoryPojo;
import app.data.relation.SubcategoryPojo;

import com.ixrira.app.infrastructure.coreapi.categories.CategoryDto;

import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Insert;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@androidx.room.Dao
public abstract class CategoryDao {
    @Query("SELECT * FROM categories")
    @Transaction
    @org.jetbrains.annotations.NotNull
    public abstract List<CategoryPojo> getCategoryPojos();

    /**
     * Code 1 is the replace strategy, so rows whose keys already exist are overwritten; the same
     * holds for the two inserts below.
     */
    @Insert(onConflict = 1)
    public abstract void insertCategories(@org.jetbrains.annotations.NotNull List<CategoryEntity> categories);

    @Insert(onConflict = 1)
    public abstract void insertSubcategories(@org.jetbrains.annotations.NotNull List<SubcategoryEntity> subcategories);

    @Insert(onConflict = 1)
    public abstract void insertCrossRefs(@org.jetbrains.annotations.NotNull List<SubcategoryCrossRefEntity> crossRefs);

    @Query("DELETE FROM categories WHERE isDynamic = 1")
    public abstract void deleteDynamicCategories();

    @Query("DELETE FROM subcategories WHERE isDynamic = 1")
    public abstract void deleteDynamicSubcategories();

    /**
     * Removes every link, static or dynamic alike, unlike the two isDynamic = 1 deletes above.
     */
    @Query("DELETE FROM subcategory_cross_ref")
    public abstract void deleteAllCrossRefs();

    /**
     * Returns null when no link joins the given subcategory and meditation.
     */
    @Query("SELECT source from subcategory_cross_ref WHERE sId = :subcategoryId AND mId = :meditationId")
    @org.jetbrains.annotations.Nullable
    public abstract String getSource(@org.jetbrains.annotations.NotNull String subcategoryId, @org.jetbrains.annotations.NotNull String meditationId);

    @Query("DELETE FROM subcategory_cross_ref WHERE sId = :subcategoryId AND mId = :meditationId")
    public abstract void deleteCrossRef(
            @org.jetbrains.annotations.NotNull String subcategoryId,
            @org.jetbrains.annotations.NotNull String meditationId
    );

    /**
     * Descending isDynamic puts rows flagged 1, the ones the dynamic deletes target, ahead of rows
     * flagged 0; order within each group is not fixed.
     */
    @Query("SELECT * from categories ORDER BY isDynamic DESC")
    @org.jetbrains.annotations.NotNull
    public abstract LiveData<List<CategoryEntity>> observeCategories();

    @Transaction
    public void replaceCategories(@org.jetbrains.annotations.NotNull List<CategoryDto> categories, boolean isDynamic) {
        // Only dynamic batches clear old data first. A static batch relies on replace-on-conflict,
        // so static rows absent from the new list stay. Links go first, then subcategories, then
        // categories.
        if (isDynamic) {
            deleteAllCrossRefs();
            deleteDynamicSubcategories();
            deleteDynamicCategories();
        }
        // Every category in the batch gets the same isDynamic flag as the call.
        final var categoryEntities = categories.stream().map(
                static_category -> new CategoryEntity(
                        static_category,
                        isDynamic
                )
        ).collect(Collectors.toList());
        insertCategories(categoryEntities);
        // categories without subcategories contribute nothing
        final var subcategoryEntities =
                categories.stream()
                        .flatMap(
                                category -> Optional.ofNullable(
                                        category.getSubcategories()
                                ).map(
                                        subcategories -> subcategories.stream().map(
                                                subcategory -> new SubcategoryEntity(
                                                        category.getCategoryId(),
                                                        subcategory,
                                                        isDynamic
                                                )
                                        )
                                )
                                                .orElse(Stream.empty())

                        ).collect(Collectors.toList());
        // Each subcategory row carries its parent's category id. Example: category A with
        // subcategories s1 and s2 and category B with none give two rows, (A, s1) and (A, s2).
        insertSubcategories(subcategoryEntities);
        // Cross references are built only for dynamic batches, so a static call adds no links.
        if (isDynamic) {
            // Flattens every non-null subcategory list into one list; Optional.stream yields
            // nothing for a null list.
            final var sCategories =
                    categories.stream()
                            .flatMap(
                                    category -> Optional.ofNullable(
                                            category.getSubcategories()
                                    ).stream()
                            ).flatMap(List::stream)
                            .collect(Collectors.toList());
            // One link per associated meditation, keyed by subcategory id and meditation id and
            // carrying the meditation's source. A subcategory with null meditations adds none.
            // Example: s1 with m1 and m2 gives links (s1, m1) and (s1, m2).
            final var crossRefs =
                    sCategories
                            .stream()
                            .flatMap(
                                    sCategory -> Optional.ofNullable(
                                            sCategory.getAssociatedMeditations()
                                    ).map(
                                            meditations -> meditations.stream().map(
                                                    meditation -> new SubcategoryCrossRefEntity(
                                                            sCategory.getId(),
                                                            meditation.getId(),
                                                            meditation.getSource()
                                                    )
                                            )
                                    )
                                            .orElse(Stream.empty())
                            ).collect(Collectors.toList());
            insertCrossRefs(crossRefs);
        }
    }

    /**
     * Both subcategory-by-category queries select the same rows and differ only in the pojo type
     * they map to.
     */
    @Query("SELECT * from subcategories WHERE categoryId = :categoryId")
    @Transaction
    @org.jetbrains.annotations.NotNull
    public abstract LiveData<List<DynamicSubcategoryPojo>> observeSubcategoryListByCategory(
            @org.jetbrains.annotations.NotNull String categoryId
    );

    @Query("SELECT * from subcategories WHERE categoryId = :categoryId")
    @Transaction
    @org.jetbrains.annotations.NotNull
    public abstract LiveData<List<SubcategoryPojo>> observeSubcategoriesByCategory(@org.jetbrains.annotations.NotNull String categoryId);

    @Query("SELECT * from subcategories WHERE id = :subcategoryId")
    @org.jetbrains.annotations.NotNull
    public abstract LiveData<SubcategoryPojo> observeSubcategory(@org.jetbrains.annotations.NotNull String subcategoryId);

}
