package app.group;

import androidx.lifecycle.LiveData;

import app.auth.GroupRepository;
import app.meditation.entity.GroupEntity;
import app.di.ConsumableEvent;
import app.onboarding.viewmodel.OnboardingViewModel;

import f.u.h0;

import java.io.IOException;

import org.json.JSONException;

/**
 * Updates one group's topic; group follows the stored group for the groupId fixed at construction.
 */
public final class GroupTopicViewModel extends OnboardingViewModel {
   public final GroupRepository groupService;
   public final h0<ConsumableEvent<String>> updatedTopicSource;
   public final LiveData<GroupEntity> group;
   public final LiveData<ConsumableEvent<String>> updatedTopic;
   public final String groupId;

   public final LiveData<GroupEntity> getGroup() {
      return this.group;
   }

   public final LiveData<ConsumableEvent<String>> getUpdatedTopic() {
      return this.updatedTopic;
   }

   public final String getGroupId() {
      return this.groupId;
   }

   // Accessors used by the anonymous callbacks.
   public static final h0 access$getUpdatedTopicSource$p(GroupTopicViewModel $this) {
      return $this.updatedTopicSource;
   }

   public static final void access$handleError(GroupTopicViewModel $this, Throwable throwable) throws IOException, JSONException {
      $this.handleError(throwable);
   }

   public static final h0 access$getLoading$p(GroupTopicViewModel $this) {
      return $this.getLoading();
   }

   /**
    * Loading goes true first; the action attached right after the request sets it false again, and
    * the topic passed in is posted as a one-shot event.
    */
   public final void updateTopic(String topic) {
      this.getLoading().m(true);
      j.b.u0.c disposable = this.groupService.updateTopic(this.groupId, topic).K(new j.b.x0.a() {
         @Override
         public final void run() {
            GroupTopicViewModel.access$getLoading$p(GroupTopicViewModel.this).m(false);
         }
      }).K0(new j.b.x0.a() {
         @Override
         public final void run() {
            // Echoes the topic that was requested, not a value read back from the group.
            GroupTopicViewModel.access$getUpdatedTopicSource$p(GroupTopicViewModel.this).m(new ConsumableEvent<>(topic));
         }
      }, new j.b.x0.g_2<Throwable>() {
         @Override
         public final void e(Throwable error) throws IOException, JSONException {
            t.a.b.e(i.b.b.a.a.y0("Exception while updating group pinned msg: ").append(error.getMessage()).toString());
            GroupTopicViewModel viewModel = GroupTopicViewModel.this;
            GroupTopicViewModel.access$handleError(viewModel, error);
         }
      });
      j.b.e1.c.a(disposable, this.getDisposables());
   }

   public GroupTopicViewModel(String groupId, GroupRepository groupService) {
      super();
      this.groupId = groupId;
      this.groupService = groupService;
      this.updatedTopicSource = new h0<>();
      // Observed once here, so group always tracks the groupId given to the constructor.
      this.group = this.groupService.observeGroup(this.groupId);
      this.updatedTopic = this.updatedTopicSource;
   }
}
