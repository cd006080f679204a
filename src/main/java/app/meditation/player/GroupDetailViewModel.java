/*
 * Supplies a group detail screen with the group's library entry and the account's subscription
 * flag. getLibraryEntry passes each call to LibraryRepository.getSubcategory with the id given at
 * construction. subscribed is built once, by mapping the session's account LiveData through
 * SubscriptionMapper.
 */
package app.meditation.player;

import androidx.lifecycle.LiveData;

import app.auth.LibraryRepository;
import app.data.relation.SubcategoryPojo;
import app.di.SessionManager;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GroupDetailViewModel extends ViewModel {
    public final SessionManager appSession;
    public final String groupId;
    public final LibraryRepository libraryService;

    @NotNull
    public final LiveData<Boolean> subscribed;

    @NotNull
    public final LiveData<Boolean> getSubscribed() {
        return this.subscribed;
    }

    @NotNull
    public final LiveData<SubcategoryPojo> getLibraryEntry() {
        return this.libraryService.getSubcategory(this.groupId);
    }

    public GroupDetailViewModel(@NotNull String id, @NotNull SessionManager appSession, @NotNull LibraryRepository libraryService) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(appSession, "appSession");
        Intrinsics.checkParameterIsNotNull(libraryService, "libraryService");
        this.groupId = id;
        this.appSession = appSession;
        this.libraryService = libraryService;
        // SubscriptionMapper returns false when the account has no subscription or no active flag,
        // so each mapped value is a non-null Boolean.
        LiveData<Boolean> b = Transformations.map(this.appSession.getAccountLiveData(), new SubscriptionMapper<>());
        Intrinsics.checkExpressionValueIsNotNull(b, "Transformations.map(this) { transform(it) }");
        this.subscribed = b;
    }
}
