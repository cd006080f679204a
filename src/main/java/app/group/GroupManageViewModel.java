/*
 * Runs leave, remove member and delete actions on one group fixed at construction, and exposes
 * that group as LiveData. Each action subscribes to a repository call with a shared no-op success
 * callback. Its error callback logs the message and forwards the throwable to the inherited
 * handleError. No loading flag is set, and the returned Disposables are not kept.
 */
package app.group;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.ixrira.app.infrastructure.coreapi.group.GroupMember;

import app.auth.GroupRepository;
import app.meditation.entity.GroupEntity;
import app.onboarding.viewmodel.OnboardingViewModel;

import java.io.IOException;

import org.json.JSONException;

public final class GroupManageViewModel extends OnboardingViewModel {
   public final String groupId;
   public final GroupRepository groupService;

   public final String getGroupId() {
      return this.groupId;
   }

   // Accessor used by the anonymous callbacks.
   public static final void access$handleError(GroupManageViewModel $this, Throwable throwable) throws IOException, JSONException {
      $this.handleError(throwable);
   }

   public GroupManageViewModel(String groupId, GroupRepository groupService) {
      super();
      this.groupId = groupId;
      this.groupService = groupService;
   }

   /**
    * Each call starts a new repository observation, unlike GroupTopicViewModel, which keeps one
    * from its constructor.
    */
   public final LiveData<GroupEntity> getGroup() {
      return this.groupService.observeGroup(this.groupId);
   }

   /**
    * The CheckResult suppression covers dropping the Disposable that subscribe returns, here and
    * in the two actions below.
    */
   @SuppressLint("CheckResult")
   public final void leaveGroup() {
      // Only failure has a visible effect: a log line and handleError, which may throw the checked
      // exceptions declared on accept.
      this.groupService.leaveGroup(this.groupId).subscribe(LeaveGroupNoOpAction.instance, new io.reactivex.functions.Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) throws IOException, JSONException {
            timber.log.Timber.e(app.util.CommonUtils.startBuilder("Exception while leaving group: ").append(error.getMessage()).toString());
            GroupManageViewModel viewModel = GroupManageViewModel.this;
            GroupManageViewModel.access$handleError(viewModel, error);
         }
      });
   }

   @SuppressLint("CheckResult")
   public final void removeMember(GroupMember member) {
      // Only the member's id is sent to updateMembers, together with groupId.
      this.groupService.updateMembers(this.groupId, member.getId()).subscribe(RemoveMemberNoOpAction.instance, new io.reactivex.functions.Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) throws IOException, JSONException {
            timber.log.Timber.e(app.util.CommonUtils.startBuilder("Exception while removing member: ").append(error.getMessage()).toString());
            GroupManageViewModel viewModel = GroupManageViewModel.this;
            GroupManageViewModel.access$handleError(viewModel, error);
         }
      });
   }

   @SuppressLint("CheckResult")
   public final void deleteGroup() {
      // As with leaving, success does nothing and failure is logged and passed to handleError.
      this.groupService.deleteGroup(this.groupId).subscribe(DeleteGroupNoOpAction.instance, new io.reactivex.functions.Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) throws IOException, JSONException {
            timber.log.Timber.e(app.util.CommonUtils.startBuilder("Exception while deleting group: ").append(error.getMessage()).toString());
            GroupManageViewModel viewModel = GroupManageViewModel.this;
            GroupManageViewModel.access$handleError(viewModel, error);
         }
      });
   }
}
