package app.meditation.dao;

import androidx.lifecycle.LiveData;

import app.meditation.entity.CategoryEntity;
import app.meditation.entity.SubcategoryCrossRefEntity;
import app.meditation.entity.SubcategoryEntity;
import app.data.relation.CategoryPojo;
import app.data.relation.DynamicSubcategoryPojo;
import app.data.relation.SubcategoryPojo;

import com.ixrira.app.infrastructure.coreapi.categories.CategoryDto;

import f.b0.a0;
import f.b0.q0;
import f.b0.t_2;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Categories, subcategories and the cross references that link subcategories to meditations;
 * category and subcategory rows carry an isDynamic flag.
 */
@f.b0.b
public abstract class CategoryDao {
    @a0("SELECT * FROM categories")
    @q0
    @q.c.a.e_2
    public abstract List<CategoryPojo> getCategories();

    @t_2(onConflict = 1)
    public abstract void insertCategories(@q.c.a.e_2 List<CategoryEntity> categories);

    @t_2(onConflict = 1)
    public abstract void insertSubcategories(@q.c.a.e_2 List<SubcategoryEntity> subcategories);

    @t_2(onConflict = 1)
    public abstract void insertCrossRefs(@q.c.a.e_2 List<SubcategoryCrossRefEntity> crossRefs);

    /**
     * Only rows flagged dynamic are removed, so static categories survive.
     */
    @a0("DELETE FROM categories WHERE isDynamic = 1")
    public abstract void deleteDynamicCategories();

    @a0("DELETE FROM subcategories WHERE isDynamic = 1")
    public abstract void deleteDynamicSubcategories();

    /**
     * Removes every cross reference, not only those that came from dynamic subcategories.
     */
    @a0("DELETE FROM subcategory_cross_ref")
    public abstract void deleteAllCrossRefs();

    @a0("SELECT source from subcategory_cross_ref WHERE sId = :subcategoryId AND mId = :meditationId")
    @q.c.a.f_2
    public abstract String getSource(@q.c.a.e_2 String subcategoryId, @q.c.a.e_2 String meditationId);

    @a0("DELETE FROM subcategory_cross_ref WHERE sId = :subcategoryId AND mId = :meditationId")
    public abstract void deleteCrossRef(
            @q.c.a.e_2 String subcategoryId,
            @q.c.a.e_2 String meditationId
    );

    /**
     * Dynamic categories (isDynamic = 1) come before static ones; this query fixes no order within
     * each group.
     */
    @a0("SELECT * from categories ORDER BY isDynamic DESC")
    @q.c.a.e_2
    public abstract LiveData<List<CategoryEntity>> observeCategories();

    /**
     * Upserts the categories and their subcategories with the given isDynamic flag. A dynamic
     * refresh first clears all cross references and every dynamic subcategory and category, then
     * rebuilds the cross references from this list alone. A static refresh deletes nothing, so
     * static rows missing from the list remain.
     */
    @q0
    public void replaceCategories(@q.c.a.e_2 List<CategoryDto> categories, boolean isDynamic) {
        if (isDynamic) {
            // Referencing rows are deleted first: cross references, then subcategories, then the
            // categories they belong to.
            deleteAllCrossRefs();
            deleteDynamicSubcategories();
            deleteDynamicCategories();
        }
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
                                        category.m()
                                ).map(
                                        subcategories -> subcategories.stream().map(
                                                subcategory -> new SubcategoryEntity(
                                                        category.j(),
                                                        subcategory,
                                                        isDynamic
                                                )
                                        )
                                )
                                                .orElse(Stream.empty())

                        ).collect(Collectors.toList());
        // Each subcategory is tied to the category it was listed under and gets the same isDynamic
        // flag.
        insertSubcategories(subcategoryEntities);
        if (isDynamic) {
            // Flattens the subcategories of all categories into one list; a null m() contributes
            // none.
            final var sCategories =
                    categories.stream()
                            .flatMap(
                                    category -> Optional.ofNullable(
                                            category.m()
                                    ).stream()
                            ).flatMap(List::stream)
                            .collect(Collectors.toList());
            // One cross reference per meditation in each subcategory; a null l() is skipped. With
            // an empty input list, only the deletions above take effect.
            final var crossRefs =
                    sCategories
                            .stream()
                            .flatMap(
                                    sCategory -> Optional.ofNullable(
                                            sCategory.l()
                                    ).map(
                                            meditations -> meditations.stream().map(
                                                    meditation -> new SubcategoryCrossRefEntity(
                                                            sCategory.o(),
                                                            meditation.e(),
                                                            meditation.f()
                                                    )
                                            )
                                    )
                                            .orElse(Stream.empty())
                            ).collect(Collectors.toList());
            insertCrossRefs(crossRefs);
        }
    }

    /**
     * Same query as observeSubcategoriesByCategory, mapped to a different result type.
     */
    @a0("SELECT * from subcategories WHERE categoryId = :categoryId")
    @q0
    @q.c.a.e_2
    public abstract LiveData<List<DynamicSubcategoryPojo>> observeSubcategoryListByCategory(
            @q.c.a.e_2 String categoryId
    );

    @a0("SELECT * from subcategories WHERE categoryId = :categoryId")
    @q0
    @q.c.a.e_2
    public abstract LiveData<List<SubcategoryPojo>> observeSubcategoriesByCategory(@q.c.a.e_2 String categoryId);

    @a0("SELECT * from subcategories WHERE id = :subcategoryId")
    @q.c.a.e_2
    public abstract LiveData<SubcategoryPojo> observeSubcategory(@q.c.a.e_2 String subcategoryId);

}
