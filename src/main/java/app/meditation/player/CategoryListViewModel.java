/*
 * Builds the sectioned content of one category plus a subscription flag for the signed-in account.
 * The constructor picks the row source by whether the category is dynamic and pairs it with the
 * matching mapper, then wraps both in Transformations.map. The mapper must match the source's row
 * type: DynamicSubcategoryPojo for ReflectionItemsMapper and SubcategoryPojo for CategoryMapper.
 * All three exposed values are final and fixed at construction.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.LibraryRepository;
import app.di.SessionManager;
import app.group.feed.Section;
import app.meditation.entity.CategoryEntity;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CategoryListViewModel extends ViewModel {

    public CategoryListViewModel(@NotNull CategoryEntity category, @NotNull LibraryRepository libraryService,
                      @NotNull SessionManager appSession) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(libraryService, "libraryService");
        Intrinsics.checkParameterIsNotNull(appSession, "appSession");
        // The field is set before the branch because isDynamicCategory and getIdentifier are read
        // from it.
        this.category = category;
        LiveData source;
        Function mapper;
        // Dynamic categories come from their own source with a different row type
        if (this.category.isDynamicCategory()) {
            source = libraryService.getCategoryLive(this.category.getIdentifier());
            mapper = (new ReflectionItemsMapper());
        } else {
            source = libraryService.getSubcategories(this.category.getIdentifier());
            mapper = (new CategoryMapper());
        }

        // The mapping runs on each emission of the chosen source while items is observed,
        // rebuilding the whole section list each time.
        LiveData items = Transformations.map(source, mapper);
        Intrinsics.checkExpressionValueIsNotNull(items, "Transformations.map(this) { transform(it) }");
        this.items = items;
        // A profile without a subscription, or with a null active flag, maps to false.
        LiveData isSubscribed = Transformations.map((appSession.getAccountLiveData()), new SubscriptionStateMapper());
        Intrinsics.checkExpressionValueIsNotNull(isSubscribed, "Transformations.map(this) { transform(it) }");
        this.isSubscribed = isSubscribed;
    }

    @NotNull
    public final CategoryEntity getCategory() {
        return this.category;
    }

    @NotNull
    public final LiveData<Boolean> isSubscribed() {
        return this.isSubscribed;
    }

    @NotNull
    public final LiveData<List<Section<Object>>> getItems() {
        return this.items;
    }


    @NotNull
    public final CategoryEntity category;
    @NotNull
    public final LiveData<List<Section<Object>>> items;
    @NotNull
    public final LiveData<Boolean> isSubscribed;
}
