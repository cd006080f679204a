/*
 * Exposes, for one id, the repository's meditation list and entity fetched by that id, plus a flag
 * telling whether the signed-in account has an active subscription. The id and both collaborators
 * are fixed at construction. The subscription flag is derived once from the session's account
 * LiveData through CategorySubscriptionMapper, while the two repository streams are requested anew
 * on every getter call.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.LibraryRepository;
import app.di.SessionManager;
import app.meditation.entity.InstructorEntity;
import app.meditation.entity.Meditation;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CategoryIdViewModel extends ViewModel {
    public final String categoryId;
    public final SessionManager appSession;
    public final LibraryRepository libraryService;

    public CategoryIdViewModel(@NotNull String id, @NotNull SessionManager appSession, @NotNull LibraryRepository libraryService) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(appSession, "appSession");
        Intrinsics.checkParameterIsNotNull(libraryService, "libraryService");
        this.categoryId = id;
        this.appSession = appSession;
        this.libraryService = libraryService;
        // The mapped LiveData runs the mapper only while it has an active observer, and yields
        // false when the profile has no subscription.
        LiveData isSubscribed = Transformations.map(this.appSession.getAccountLiveData(), new CategorySubscriptionMapper());
        Intrinsics.checkExpressionValueIsNotNull(isSubscribed, "Transformations.map(this) { transform(it) }");
        this.isSubscribed = isSubscribed;
    }

    @NotNull
    public final LiveData<List<Meditation>> getCategoryItems() {
        // Not cached: each call returns whatever the repository hands back for the same id, so
        // observers should keep the returned LiveData.
        return this.libraryService.getInstructorMeditations(this.categoryId);
    }

    @NotNull
    public final LiveData<Boolean> isSubscribed() {
        return this.isSubscribed;
    }

    @NotNull
    public final LiveData<InstructorEntity> getCategory() {
        return this.libraryService.getInstructor(this.categoryId);
    }

    @NotNull
    public final LiveData<Boolean> isSubscribed;
}
