package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.LibraryRepository;
import app.di.SessionManager;
import app.meditation.entity.InstructorEntity;
import app.meditation.entity.Meditation;

import f.u.Transformations;
import f.u.ViewModel;

import java.util.List;

import l.z2.u.Intrinsics;
import q.c.a.NotNull;

/**
 * The id serves as the instructor id for both getInstructorMeditations and getInstructor. Only
 * isSubscribed is built once here.
 */
public final class CategoryIdViewModel extends ViewModel {
    public final String categoryId;
    public final SessionManager appSession;
    public final LibraryRepository libraryService;

    public CategoryIdViewModel(@NotNull String id, @NotNull SessionManager appSession, @NotNull LibraryRepository libraryService) {
        Intrinsics.q(id, "id");
        Intrinsics.q(appSession, "appSession");
        Intrinsics.q(libraryService, "libraryService");
        this.categoryId = id;
        this.appSession = appSession;
        this.libraryService = libraryService;
        LiveData isSubscribed = Transformations.b(this.appSession.getAccountLiveData(), new CategorySubscriptionMapper());
        Intrinsics.h(isSubscribed, "Transformations.map(this) { transform(it) }");
        this.isSubscribed = isSubscribed;
    }

    /**
     * This asks the repository on every call. Observe the result once and keep it rather than
     * calling again for each observer.
     */
    @NotNull
    public final LiveData<List<Meditation>> getCategoryItems() {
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
