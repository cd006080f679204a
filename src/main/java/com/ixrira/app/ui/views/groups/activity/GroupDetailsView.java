/*
 * Runs the fragment showing one group. onCreate builds the view model from the group id in the
 * arguments and a photo picker wired to the fragment's own permission requests. For a new group
 * opened fresh, it also shows the invite dialog. onViewCreated sets up the horizontal members
 * strip and the feed list, then observes the view model's group, feed, loading, photo-upload,
 * error and message streams. showGroup stores each non-null group in the group field, which the
 * photo chooser, the members-strip extras and isAdmin read. It leaves the screen when the group
 * becomes null after one was shown. Polling is started in onResume and stopped in onPause, where
 * the feed state is also reset. Activity and permission results are forwarded to the picker.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrira.app.infrastructure.coreapi.group.GroupMember;
import com.ixrira.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.di.AnalyticsEvent;
import app.group.GroupFeedViewModel;
import app.group.dialog.InviteFriendsDialog;
import app.group.dialog.ReflectionDialog;
import app.group.feed.GroupScreen;
import app.group.feed2.FeedAdapter;
import app.group.viewargs.GroupDetailsViewArgs;
import app.group.viewargs.GroupKeys;
import app.meditation.entity.GroupEntity;
import app.ui.adapter.ListRecyclerAdapter;
import i.f.a.i.photo.ErrorHandlerKt;
import i.f.a.i.photo.PhotoPicker;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.TuplesKt;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * One group: its photo (changed or cleared), name, topic and members strip, and the feed, polled
 * every 3 seconds while on screen, paged at its end, with one's own posts (any post for an admin)
 * removable by swipe.
 */
public final class GroupDetailsView extends Fragment {
   /**
    * Parsed in onCreate. Its group id keys the view model and the photo file name.
    */
   public GroupDetailsViewArgs args;
   public GroupFeedViewModel viewModel;
   public FeedAdapter feedAdapter;
   public ListRecyclerAdapter<GroupMember> membersAdapter;
   /**
    * The last non-null group shown. It is null until the first load, and choosePhoto does nothing
    * before then.
    */
   public GroupEntity group;
   public PhotoPicker photoPicker;
   /**
    * A plain field that is not saved with the instance state, so the opened event is reported once
    * per fragment instance, including after recreation.
    */
   public boolean openedReported;
   public MemberSwipeButtons swipeButtons;

   /**
    * The static accessors hand this fragment's adapters and view model to code that only holds the
    * fragment.
    */
   public static FeedAdapter getFeedAdapter(GroupDetailsView view) {
      return view.feedAdapter;
   }

   public static ListRecyclerAdapter<GroupMember> getMembersAdapter(GroupDetailsView view) {
      return view.membersAdapter;
   }

   public static GroupFeedViewModel getViewModel(GroupDetailsView view) {
      return view.viewModel;
   }

   /** The group as last loaded: only its admin may remove other members' posts. */
   public static boolean isAdmin(GroupDetailsView view) {
      // False before any group has loaded.
      return view.group != null && view.group.isAdminValue();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The arguments bundle comes from GroupDetailsArgumentsProvider.
      args = GroupDetailsViewArgs.fromBundle(new GroupDetailsArgumentsProvider(this).invoke());
      final String groupId = args.getEXTRAGROUPID();
      // The view model is built in onCreate, so one instance serves every view this fragment
      // creates.
      viewModel = (GroupFeedViewModel) new GroupDetailsViewModelProvider(this, null, () -> DefinitionParametersKt.parametersOf(groupId)).invoke();
      photoPicker = new PhotoPicker(requireActivity(), this, new PhotoPicker.PermissionRequester() {
         @Override
         public void requestPermissions(int requestCode, String[] permissions) {
            // Requesting through the fragment sends the answer to this fragment's
            // onRequestPermissionsResult, which forwards it to the picker.
            GroupDetailsView.this.requestPermissions(permissions, requestCode);
         }

         @Override
         public boolean hasPermissions(String[] permissions) {
            // Any single permission not granted returns false, and an empty array returns true.
            for (String permission : permissions) {
               if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                  return false;
               }
            }
            return true;
         }
      }, viewModel, true, PhotoPicker.AspectRatio.square());
      // A saved state means recreation, so the invite dialog is offered only on the first creation
      // of a newly made group.
      if (savedInstanceState == null && args.getEXTRANEWGROUP()) {
         InviteFriendsDialog.Companion.newInstance(groupId, GroupScreen.GroupView.toString(), true).show(getChildFragmentManager(), null);
      }
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return inflater.inflate(R.layout.view_group_details, container, false);
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      RecyclerView lstMembers = view.findViewById(R.id.lstMembers);
      // The strip starts empty and showGroup fills it. The last argument supplies per-position
      // extras.
      membersAdapter = new ListRecyclerAdapter<GroupMember>(requireContext(), MemberListAdapterFactory.INSTANCE, new ArrayList<>(), null, new Function1<Integer, Map<String, Object>>() {
         @Override
         public Map<String, Object> invoke(Integer position) {
            // The last avatar stands for the members beyond the limit: "+N".
            if (group != null && position == GroupKeys.AVATAR_LIMIT) {
               // For example, with a limit of 5 and 9 members, showGroup passes 6 avatars, and
               // position 5 receives 9 - 5 = 4.
               return MapsKt.mapOf(TuplesKt.to(GroupKeys.moreMembersKey, group.getMembersValue().size() - GroupKeys.AVATAR_LIMIT));
            }
            return MapsKt.emptyMap();
         }
      });
      lstMembers.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
      lstMembers.setAdapter(membersAdapter);
      lstMembers.addItemDecoration(new MemberAvatarItemDecoration(lstMembers, this));

      RecyclerView lstFeed = view.findViewById(R.id.lstFeed);
      // There are three callbacks. Meditations do nothing, reflections open a dialog, and reaching
      // the list's end loads more through loadFeed(false). The Kotlin function type requires
      // returning Unit.
      feedAdapter = new FeedAdapter(requireContext(), (meditation, params) -> {
         // Opening a shared meditation belongs to the library screens.
      }, (reflection, params) -> ReflectionDialog.Companion.newInstance(reflection).show(getChildFragmentManager(), null), () -> {
         viewModel.loadFeed(false);
         return Unit.INSTANCE;
      });
      lstFeed.setLayoutManager(new LinearLayoutManager(requireContext()));
      lstFeed.setAdapter(feedAdapter);
      // The swipe button width comes from a dimension resource in pixels.
      swipeButtons = new MemberSwipeButtons(this, requireContext(), lstFeed, getResources().getDimensionPixelSize(R.dimen.group_swipe_button_width));

      view.findViewById(R.id.btnGroupSettings).setOnClickListener(v -> GroupSettingsActivity.start(requireContext(), args.getEXTRAGROUPID()));
      view.findViewById(R.id.btnGroupBack).setOnClickListener(v -> requireActivity().onBackPressed());
      view.findViewById(R.id.imgGroupPhoto).setOnClickListener(v -> choosePhoto());

      // Observing with the view's lifecycle stops updates when the view is destroyed, even though
      // the fragment lives on.
      viewModel.getGroup().observe(getViewLifecycleOwner(), this::showGroup);
      viewModel.getFeed().observe(getViewLifecycleOwner(), events -> feedAdapter.replaceItems(viewModel.buildFeedItems(events)));
      viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), loading -> {
         // The adapter is changed only when the flag differs, and a null value counts as false.
         if (feedAdapter.getShowLoading() != Boolean.TRUE.equals(loading)) {
            feedAdapter.setShowLoading(Boolean.TRUE.equals(loading));
         }
      });
      viewModel.getPhotoUploading().observe(getViewLifecycleOwner(), uploading ->
         view.findViewById(R.id.progressGroupPhoto).setVisibility(Boolean.TRUE.equals(uploading) ? View.VISIBLE : View.GONE));
      viewModel.getResultLiveData().observe(getViewLifecycleOwner(), event -> {
         // consume() gates the display, and getValue() then supplies the error that is shown.
         if (event.consume() != null) {
            ErrorHandlerKt.showError(requireContext(), event.getValue());
         }
      });
      viewModel.getErrorMessageLiveData().observe(getViewLifecycleOwner(), event -> {
         String message = event.consume();
         if (message != null) {
            android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show();
         }
      });
   }

   /**
    * Emissions can arrive before the view exists or after it is gone, hence the checks on
    * getView().
    */
   private void showGroup(GroupEntity entity) {
      View view = getView();
      if (entity == null) {
         // Left, deleted or removed: nothing more to show here.
         if (group != null && view != null) {
            // Only a group that was already shown, and then vanished, closes the screen. A null
            // before the first load does nothing.
            requireActivity().onBackPressed();
         }
         return;
      }
      group = entity;
      if (!openedReported) {
         openedReported = true;
         new AnalyticsEvent.GroupViewOpened(entity.getNameValue(), entity.isAdminValue()).report();
      }
      if (view == null) {
         // Without a view, the group and the analytics are still recorded, but there is nothing to
         // draw into.
         return;
      }
      ((TextView) view.findViewById(R.id.txtGroupTitle)).setText(entity.getNameValue());
      TextView txtTopic = view.findViewById(R.id.txtGroupTopic);
      txtTopic.setText(entity.getTopicValue());
      txtTopic.setVisibility(entity.getTopicValue() == null || entity.getTopicValue().isEmpty() ? View.GONE : View.VISIBLE);
      // A custom photo wins, and the color scheme's photo is used otherwise.
      String photoUrl = entity.getCustomPhotoUrlValue() != null ? entity.getCustomPhotoUrlValue() : entity.getColorSchemeValue().getPhotoUrl();
      Glide.with(this).load(photoUrl).circleCrop().into((ImageView) view.findViewById(R.id.imgGroupPhoto));
      List<GroupMember> members = entity.getMembersValue();
      // The strip is capped at limit + 1 entries, the last of which carries the "+N" count.
      membersAdapter.replaceItems(members.size() > GroupKeys.AVATAR_LIMIT + 1 ? members.subList(0, GroupKeys.AVATAR_LIMIT + 1) : members);
   }

   private void choosePhoto() {
      if (group == null) {
         return;
      }
      // The name is read once, when the dialog opens, for both analytics events.
      String name = group.getNameValue();
      new AlertDialog.Builder(requireContext())
         .setItems(new CharSequence[]{getString(R.string.group_photo_choose), getString(R.string.group_photo_clear)}, (dialog, which) -> {
            // Index 0 is the first item, "choose"; any other index clears the photo.
            if (which == 0) {
               new AnalyticsEvent.GroupEditedPhoto(name, "changed").report();
               photoPicker.pickImage("group_" + args.getEXTRAGROUPID(), PhotoPicker.Source.PICK_PHOTO);
            } else {
               new AnalyticsEvent.GroupEditedPhoto(name, "removed").report();
               viewModel.clearPhoto();
            }
         })
         .show();
   }

   @Override
   public void onResume() {
      super.onResume();
      // This pairs with stopPolling in onPause, so the feed is polled only while the fragment is
      // resumed.
      viewModel.startPolling();
   }

   @Override
   public void onPause() {
      super.onPause();
      viewModel.stopPolling();
      // Back on screen, the feed is loaded again from its first page.
      viewModel.resetFeedState();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // The picker receives every result and request code.
      photoPicker.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      photoPicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }
}
