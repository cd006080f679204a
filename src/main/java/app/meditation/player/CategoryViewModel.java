/*
 * Gathers what a category screen shows: the category itself, a subscription flag for the signed-in
 * account, sections built from the category's subcategories, the full meditation list and the
 * instructor list. All five values are obtained once in the constructor and held in final fields,
 * so every getter returns the same LiveData instance and observers share one stream. Only the flag
 * and the sections are transformed here; the other two come straight from the repository.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.LibraryRepository;
import app.di.SessionManager;
import app.group.feed.Section;
import app.meditation.entity.CategoryEntity;
import app.meditation.entity.InstructorEntity;
import app.meditation.entity.Meditation;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CategoryViewModel extends ViewModel {

    public CategoryViewModel(@NotNull CategoryEntity category, @NotNull LibraryRepository libraryService,
                      @NotNull SessionManager appSession) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(libraryService, "libraryService");
        Intrinsics.checkParameterIsNotNull(appSession, "appSession");
        this.category = category;
        // A missing subscription or a null active flag maps to false through
        // SubscriptionActiveMapper.
        LiveData isSubscribed = Transformations.map((appSession.getAccountLiveData()), new SubscriptionActiveMapper());
        Intrinsics.checkExpressionValueIsNotNull(isSubscribed, "Transformations.map(this) { transform(it) }");
        this.isSubscribed = isSubscribed;

        // While reflectionItems is observed, each emitted list of SubcategoryPojo becomes one
        // Section per row through CategoryItemsMapper.
        LiveData sections = Transformations.map((libraryService.getSubcategories(this.category.getIdentifier())), (new CategoryItemsMapper()));
        Intrinsics.checkExpressionValueIsNotNull(sections, "Transformations.map(this) { transform(it) }");
        this.reflectionItems = sections;
        // These two do not depend on the category; they are the repository-wide meditation and
        // instructor lists.
        this.categoryEntries = libraryService.getAllMeditations();
        this.feedbackEntries = libraryService.getInstructors();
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
    public final LiveData<List<Section<Object>>> getReflectionItems() {
        return this.reflectionItems;
    }

    @NotNull
    public final LiveData<List<Meditation>> getCategoryEntries() {
        return this.categoryEntries;
    }

    @NotNull
    public final LiveData<List<InstructorEntity>> getFeedbackEntries() {
        return this.feedbackEntries;
    }

    @NotNull
    public final CategoryEntity category;
    @NotNull
    public final LiveData<Boolean> isSubscribed;
    @NotNull
    public final LiveData<List<Section<Object>>> reflectionItems;
    @NotNull
    public final LiveData<List<Meditation>> categoryEntries;
    @NotNull
    public final LiveData<List<InstructorEntity>> feedbackEntries;
}
