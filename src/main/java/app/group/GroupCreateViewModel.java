package app.group;

import androidx.lifecycle.LiveData;

import app.auth.GroupRepository;
import app.meditation.entity.GroupEntity;
import app.di.ConsumableEvent;
import app.onboarding.viewmodel.OnboardingViewModel;

import f.u.h0;
import f.u.s0;

import java.io.IOException;

import org.json.JSONException;

/**
 * Creates a new group, or renames an existing one when a groupId is given; loading is set true
 * before either request starts.
 */
public final class GroupCreateViewModel extends OnboardingViewModel {
   public final String groupId;
   public final String predefinedName;
   public final String topic;
   public final GroupRepository groupService;
   public final h0<ConsumableEvent<String>> createdGroupSource;
   public final h0<ConsumableEvent<String>> updatedNameSource;
   public final LiveData<String> groupName;
   public final LiveData<ConsumableEvent<String>> createdGroup;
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

   public static final h0 access$getCreatedGroupSource$p(GroupCreateViewModel $this) {
      return $this.createdGroupSource;
   }

   public static final h0 access$getUpdatedNameSource$p(GroupCreateViewModel $this) {
      return $this.updatedNameSource;
   }

   public static final void access$handleError(GroupCreateViewModel $this, Throwable throwable) throws IOException, JSONException {
      $this.handleError(throwable);
   }

   public static final h0 access$getLoading$p(GroupCreateViewModel $this) {
      return $this.getLoading();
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
      this.createdGroupSource = new h0<>();
      this.updatedNameSource = new h0<>();
      // A null groupId becomes an empty string so observeGroup is never handed null.
      String id = this.groupId;
      // Shows the stored group name, falling back to the predefined one.
      LiveData data = s0.b(this.groupService.observeGroup(id == null ? "" : id), new f.d.a.d.a() {
         @Override
         public final Object e(Object value) {
            GroupEntity group = (GroupEntity) value;
            // A missing group and a group with a null name both take the predefinedName fallback.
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
      // Empty counts as absent: null gives false, "" gives false, and "g1" gives true.
      this.hasGroupId = !(sequence == null || sequence.length() == 0);
      this.createdGroup = this.createdGroupSource;
      this.updatedName = this.updatedNameSource;
   }

   /**
    * Loading goes true first; the action attached right after the request sets it false again, and
    * the new group id is posted as a one-shot event.
    */
   public final void createGroup(String groupName) {
      this.getLoading().m(true);
      j.b.u0.c disposable = this.groupService.createGroup(groupName, this.topic).S(new j.b.x0.a() {
         @Override
         public final void run() {
            GroupCreateViewModel.access$getLoading$p(GroupCreateViewModel.this).m(false);
         }
      }).d1(new j.b.x0.g_2<String>() {
         @Override
         public final void e(String createdId) {
            GroupCreateViewModel.access$getCreatedGroupSource$p(GroupCreateViewModel.this).m(new ConsumableEvent<>(createdId));
         }
      }, new j.b.x0.g_2<Throwable>() {
         @Override
         public final void e(Throwable error) throws IOException, JSONException {
            t.a.b.e(i.b.b.a.a.y0("Exception while creating group: ").append(error.getMessage()).toString());
            GroupCreateViewModel viewModel = GroupCreateViewModel.this;
            GroupCreateViewModel.access$handleError(viewModel, error);
         }
      });
      j.b.e1.c.a(disposable, this.getDisposables());
   }

   /**
    * Needs a non-null groupId; null throws NullPointerException before any request, while "" is
    * not rejected here.
    */
   public final void updateGroupName(String groupName) {
      this.getLoading().m(true);
      GroupRepository repository = this.groupService;
      String id = this.groupId;
      if (id == null) {
         throw new NullPointerException();
      }

      j.b.u0.c disposable = repository.renameGroup(id, groupName).K(new j.b.x0.a() {
         @Override
         public final void run() {
            GroupCreateViewModel.access$getLoading$p(GroupCreateViewModel.this).m(false);
         }
      }).K0(new j.b.x0.a() {
         @Override
         public final void run() {
            // The event carries an empty string, not the new name.
            GroupCreateViewModel.access$getUpdatedNameSource$p(GroupCreateViewModel.this).m(new ConsumableEvent<>(""));
         }
      }, new j.b.x0.g_2<Throwable>() {
         @Override
         public final void e(Throwable error) throws IOException, JSONException {
            t.a.b.e(i.b.b.a.a.y0("Exception while updating group name: ").append(error.getMessage()).toString());
            GroupCreateViewModel viewModel = GroupCreateViewModel.this;
            GroupCreateViewModel.access$handleError(viewModel, error);
         }
      });
      j.b.e1.c.a(disposable, this.getDisposables());
   }
}
