/*
 * Backs a screen that either creates a new group or renames an existing one, and callers can tell
 * which case applies from hasGroupId. The constructor maps the repository's group LiveData to a
 * display name. createGroup and updateGroupName follow the same steps. Each sets the inherited
 * loading flag, calls the repository and clears loading in doFinally. On success it posts an event
 * through a MutableLiveData that is also exposed typed as LiveData. Failures are logged and passed
 * to the inherited handleError, and each subscription is added to the inherited disposables.
 */
package app.group;

import androidx.lifecycle.LiveData;

import app.auth.GroupRepository;
import app.meditation.entity.GroupEntity;
import app.di.ConsumableEvent;
import app.onboarding.viewmodel.OnboardingViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.io.IOException;

import org.json.JSONException;

public final class GroupCreateViewModel extends OnboardingViewModel {
   public final String groupId;
   public final String predefinedName;
   public final String topic;
   public final GroupRepository groupService;
   /**
    * The callbacks write createdGroupSource and updatedNameSource. createdGroup and updatedName
    * point to those same objects, typed as LiveData for observers.
    */
   public final MutableLiveData<ConsumableEvent<String>> createdGroupSource;
   public final MutableLiveData<ConsumableEvent<String>> updatedNameSource;
   public final LiveData<String> groupName;
   public final LiveData<ConsumableEvent<String>> createdGroup;
   /**
    * Fixed at construction: true only when groupId is neither null nor empty.
    */
   public final boolean hasGroupId;
   public final LiveData<ConsumableEvent<String>> updatedName;

   public final LiveData<String> getGroupName() {
      return this.groupName;
   }

   public final LiveData<ConsumableEvent<String>> getUpdatedName() {
      return this.updatedName;
   }

   public final LiveData<ConsumableEvent<String>> getCreatedGroup() {
      return this.createdGroup;
   }

   // Accessors used by the anonymous callbacks.
   public static final String access$getPredefinedName$p(GroupCreateViewModel $this) {
      return $this.predefinedName;
   }

   public static final MutableLiveData access$getCreatedGroupSource$p(GroupCreateViewModel $this) {
      return $this.createdGroupSource;
   }

   public static final MutableLiveData access$getUpdatedNameSource$p(GroupCreateViewModel $this) {
      return $this.updatedNameSource;
   }

   public static final void access$handleError(GroupCreateViewModel $this, Throwable throwable) throws IOException, JSONException {
      $this.handleError(throwable);
   }

   public static final MutableLiveData access$getLoading$p(GroupCreateViewModel $this) {
      return $this.getMutableLoading();
   }

   public final boolean hasGroupId() {
      return this.hasGroupId;
   }

   public final String getGroupId() {
      return this.groupId;
   }

   public GroupCreateViewModel(String groupId, String predefinedName, String topic, GroupRepository groupService) {
      super();
      this.groupId = groupId;
      this.predefinedName = predefinedName;
      this.topic = topic;
      this.groupService = groupService;
      this.createdGroupSource = new MutableLiveData<>();
      this.updatedNameSource = new MutableLiveData<>();
      String id = this.groupId;
      // Shows the stored group name, falling back to the predefined one.
      LiveData data = Transformations.map(this.groupService.observeGroup(id == null ? "" : id), new androidx.arch.core.util.Function() {
         @Override
         public final Object apply(Object value) {
            GroupEntity group = (GroupEntity) value;
            if (group != null) {
               String name = group.getNameValue();
               if (name != null) {
                  return name;
               }
            }

            return GroupCreateViewModel.access$getPredefinedName$p(GroupCreateViewModel.this);
         }
      });
      this.groupName = data;
      CharSequence sequence = this.groupId;
      // Example: a null or zero-length id gives false, and "g1" gives true.
      this.hasGroupId = !(sequence == null || sequence.length() == 0);
      this.createdGroup = this.createdGroupSource;
      this.updatedName = this.updatedNameSource;
   }

   public final void createGroup(String groupName) {
      // Loading is posted before the request so progress shows at once. doFinally posts false
      // after success, error or disposal.
      this.getMutableLoading().postValue(true);
      // The topic given at construction is sent with every new group.
      io.reactivex.disposables.Disposable disposable = this.groupService.createGroup(groupName, this.topic).doFinally(new io.reactivex.functions.Action() {
         @Override
         public final void run() {
            GroupCreateViewModel.access$getLoading$p(GroupCreateViewModel.this).postValue(false);
         }
      }).subscribe(new io.reactivex.functions.Consumer<String>() {
         @Override
         public final void accept(String createdId) {
            // The id emitted by the repository reaches observers wrapped in a ConsumableEvent.
            GroupCreateViewModel.access$getCreatedGroupSource$p(GroupCreateViewModel.this).postValue(new ConsumableEvent<>(createdId));
         }
      }, new io.reactivex.functions.Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) throws IOException, JSONException {
            // Logs the message, then calls handleError, which may throw IOException or
            // JSONException; RxJava's Consumer.accept is allowed to throw them.
            timber.log.Timber.e(app.util.CommonUtils.startBuilder("Exception while creating group: ").append(error.getMessage()).toString());
            GroupCreateViewModel viewModel = GroupCreateViewModel.this;
            GroupCreateViewModel.access$handleError(viewModel, error);
         }
      });
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
   }

   public final void updateGroupName(String groupName) {
      this.getMutableLoading().postValue(true);
      GroupRepository repository = this.groupService;
      String id = this.groupId;
      // Renaming needs an existing group. A null groupId throws NullPointerException here, before
      // renameGroup is called; an empty id is not rejected and goes on to the repository.
      if (id == null) {
         throw new NullPointerException();
      }

      io.reactivex.disposables.Disposable disposable = repository.renameGroup(id, groupName).doFinally(new io.reactivex.functions.Action() {
         @Override
         public final void run() {
            GroupCreateViewModel.access$getLoading$p(GroupCreateViewModel.this).postValue(false);
         }
      }).subscribe(new io.reactivex.functions.Action() {
         @Override
         public final void run() {
            // The event carries no group name, so observers learn only that the rename finished.
            GroupCreateViewModel.access$getUpdatedNameSource$p(GroupCreateViewModel.this).postValue(new ConsumableEvent<>(""));
         }
      }, new io.reactivex.functions.Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) throws IOException, JSONException {
            timber.log.Timber.e(app.util.CommonUtils.startBuilder("Exception while updating group name: ").append(error.getMessage()).toString());
            GroupCreateViewModel viewModel = GroupCreateViewModel.this;
            GroupCreateViewModel.access$handleError(viewModel, error);
         }
      });
      // Like createGroup, the subscription is kept in the inherited disposables.
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
   }
}
