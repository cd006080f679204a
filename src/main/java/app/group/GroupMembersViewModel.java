package app.group;

import androidx.lifecycle.LiveData;

import f.u.h0;

import app.onboarding.viewmodel.OnboardingViewModel;
import app.auth.GroupRepository;
import app.auth.ReferenceDataRepository;
import app.meditation.entity.GroupColorSchemeEntity;
import app.meditation.entity.GroupEntity;

import j.b.u0.c;
import j.b.x0.a;

import java.util.List;

import q.c.a.e_2;

/**
 * Exposes the groups and the group colour scheme from the repositories. leaveGroup goes through
 * syncGroups.
 */
public final class GroupMembersViewModel extends OnboardingViewModel {

    public final GroupRepository groupService;
    public final ReferenceDataRepository referenceDataService;

    @e_2
    public final LiveData<List<GroupEntity>> getGroupMembers() {
        return groupService.observeGroups();
    }

    @e_2
    public final LiveData<GroupColorSchemeEntity> getReferenceData() {
        return referenceDataService.getGroupColorScheme();
    }

    /**
     * Calls only syncGroups. Loading goes true first, and the action passed to K sets it false
     * again. Success and errors are otherwise ignored through RefreshCompletion and
     * IgnoreMembersError.
     */
    public final void leaveGroup() {
        this.getMutableLoading().m(true);
        c disposable = this.groupService.syncGroups().K(new a() {
            @Override
            public final void run() {
                h0 loading = GroupMembersViewModel.this.getMutableLoading();
                Boolean value = false;

                loading.m(value);
            }
        }).K0(RefreshCompletion.INSTANCE,
                IgnoreMembersError.INSTANCE);


        j.b.e1.c.a(disposable, this.getDisposables());


    }

    public GroupMembersViewModel(@e_2 GroupRepository groupService,
                                 @e_2 ReferenceDataRepository referenceDataService) {
        super();
        this.groupService = groupService;
        this.referenceDataService = referenceDataService;
    }
}
