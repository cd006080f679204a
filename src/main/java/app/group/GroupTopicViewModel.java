/*
 * Changes the topic of one group and exposes that group as LiveData captured once at construction.
 * updateTopic sets the inherited loading flag, calls the repository and clears loading in
 * doFinally. On success it posts the submitted topic as an event. On failure it logs and forwards
 * the throwable to handleError. The request's Disposable is added to the inherited disposables.
 */
package app.group;

import androidx.lifecycle.LiveData;

import app.auth.GroupRepository;
import app.meditation.entity.GroupEntity;
import app.di.ConsumableEvent;
import app.onboarding.viewmodel.OnboardingViewModel;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import org.json.JSONException;

public final class GroupTopicViewModel extends OnboardingViewModel {
   public final GroupRepository groupService;
   /**
    * Written only by the success callback; updatedTopic is the same object, typed as LiveData for
    * observers.
    */
   public final MutableLiveData<ConsumableEvent<String>> updatedTopicSource;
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
   public static final MutableLiveData access$getUpdatedTopicSource$p(GroupTopicViewModel $this) {
      return $this.updatedTopicSource;
   }

   public static final void access$handleError(GroupTopicViewModel $this, Throwable throwable) throws IOException, JSONException {
      $this.handleError(throwable);
   }

   public static final MutableLiveData access$getLoading$p(GroupTopicViewModel $this) {
      return $this.getMutableLoading();
   }

   public final void updateTopic(String topic) {
      this.getMutableLoading().postValue(true);
      // Loading is posted before the request so progress shows at once.
      io.reactivex.disposables.Disposable disposable = this.groupService.updateTopic(this.groupId, topic).doFinally(new io.reactivex.functions.Action() {
         @Override
         public final void run() {
            // Runs after success, error or disposal, so loading is cleared in every case.
            GroupTopicViewModel.access$getLoading$p(GroupTopicViewModel.this).postValue(false);
         }
      }).subscribe(new io.reactivex.functions.Action() {
         @Override
         public final void run() {
            // The event carries the topic argument itself, not a value read back from the
            // repository, so it matches what was submitted.
            GroupTopicViewModel.access$getUpdatedTopicSource$p(GroupTopicViewModel.this).postValue(new ConsumableEvent<>(topic));
         }
      }, new io.reactivex.functions.Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) throws IOException, JSONException {
            // Logs the message, then calls handleError, which may throw IOException or
            // JSONException; Consumer.accept may throw them.
            timber.log.Timber.e(app.util.CommonUtils.startBuilder("Exception while updating group pinned msg: ").append(error.getMessage()).toString());
            GroupTopicViewModel viewModel = GroupTopicViewModel.this;
            GroupTopicViewModel.access$handleError(viewModel, error);
         }
      });
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
   }

   public GroupTopicViewModel(String groupId, GroupRepository groupService) {
      super();
      this.groupId = groupId;
      this.groupService = groupService;
      this.updatedTopicSource = new MutableLiveData<>();
      // Observed once here, so every getGroup call returns the same LiveData.
      this.group = this.groupService.observeGroup(this.groupId);
      this.updatedTopic = this.updatedTopicSource;
   }
}
