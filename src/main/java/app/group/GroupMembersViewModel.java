/*
 * Two getters hand out repository LiveData as is, and refresh runs a group sync that switches the
 * inherited loading flag on and off. Both the completion and the error handler of the sync are
 * no-ops, so this class never reads the sync's outcome and observers see changes only through the
 * LiveData returned by the getters.
 */
package app.group;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.onboarding.viewmodel.OnboardingViewModel;
import app.auth.GroupRepository;
import app.auth.ReferenceDataRepository;
import app.meditation.entity.GroupColorSchemeEntity;
import app.meditation.entity.GroupEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the groups and the group colour scheme from the repositories. refresh goes through
 * syncGroups.
 */
public final class GroupMembersViewModel extends OnboardingViewModel {

    public final GroupRepository groupService;
    public final ReferenceDataRepository referenceDataService;

    @NotNull
    public final LiveData<List<GroupEntity>> getGroupMembers() {
        return groupService.observeGroups();
    }

    @NotNull
    public final LiveData<GroupColorSchemeEntity> getReferenceData() {
        return referenceDataService.getGroupColorScheme();
    }

    public final void refresh() {
        this.getMutableLoading().postValue(true);
        // doFinally resets loading after completion, error or disposal, so a failed sync does not
        // leave it true.
        Disposable disposable = this.groupService.syncGroups().doFinally(new Action() {
            @Override
            public final void run() {
                MutableLiveData loading = GroupMembersViewModel.this.getMutableLoading();
                Boolean value = false;

                loading.postValue(value);
            }
        }).subscribe(RefreshCompletion.INSTANCE,
                IgnoreMembersError.INSTANCE);


        // The subscription joins the inherited disposables container with the other requests.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());


    }

    public GroupMembersViewModel(@NotNull GroupRepository groupService,
                                 @NotNull ReferenceDataRepository referenceDataService) {
        super();
        this.groupService = groupService;
        this.referenceDataService = referenceDataService;
    }
}
