/*
 * Builds the profile tab as one RecyclerView driven by ProfileAdapter; the adapter's click
 * callbacks route into the status, menu, photo, logout, buy and restore handlers.
 * ProfilePhotoViewModel supplies the user, device status, avatar and upload state. Both the user
 * and status observers call updateRows, so the rows always show the latest pair. PhotoPicker
 * handles the avatar: this fragment implements its PermissionRequester and forwards activity and
 * permission results to it. The session manager supplies purchase verification, the restore result
 * and logout.
 */
package com.ixrira.app.ui.views.profile;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;
import com.ixrira.app.domain.model.Subscription;
import com.ixrira.app.ui.views.profile.activity.DeviceStatusActivity;
import com.ixrira.app.ui.views.profile.activity.NotificationPreferencesActivity;
import com.ixrira.app.ui.views.profile.activity.PairingActivity;
import com.ixrira.app.ui.views.profile.activity.PreferencesActivity;
import com.ixrira.app.ui.views.profile.activity.SubscriptionActivity;
import com.ixrira.app.ui.views.profile.activity.WebActivity;
import com.ixrira.app.ui.views.setup.activity.SetupActivity;

import java.util.Map;

import app.account.settings.DeviceStatusType;
import app.account.settings.ProfileMenuItem;
import app.account.settings.ProfilePhotoViewModel;
import app.device.settings.device.ProfileAdapter;
import app.di.AnalyticsEvent;
import app.di.ConsumableEvent;
import app.di.SessionManager;
import app.meditation.entity.UserProfile;
import app.meditation.player.Screen;
import app.ui.adapter.ItemClickListener;
import i.f.a.i.photo.PhotoPicker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The profile tab: header with avatar and stats, device and subscription rows, the menu rows,
 * restore purchases and logout. The avatar is picked (camera or gallery, then cropped), uploaded
 * or removed through ProfilePhotoViewModel.
 */
public final class ProfileView extends Fragment implements PhotoPicker.PermissionRequester {
    /**
     * Resolved by ProfileViewViewModelLazy on first access and then reused for the fragment's
     * life.
     */
    public final Lazy<ProfilePhotoViewModel> viewModel$delegate =
            LazyKt.lazy(new ProfileViewViewModelLazy(this, null, null));
    /**
     * Resolved by ProfileViewCoreInjection on first access; it serves purchase verification, the
     * restore result and logout.
     */
    public final Lazy<SessionManager> appSession$delegate =
            LazyKt.lazy(new ProfileViewCoreInjection(this, null, null));
    /**
     * Null until onViewCreated; the observers and click handlers assume it is set.
     */
    public ProfileAdapter adapter;
    public PhotoPicker photoPicker;

    /**
     * Static accessor that gives outside classes holding this fragment its adapter.
     */
    public static ProfileAdapter getAdapter(ProfileView view) {
        return view.adapter;
    }

    public final ProfilePhotoViewModel getViewModel() {
        return this.viewModel$delegate.getValue();
    }

    public final SessionManager getAppSession() {
        return this.appSession$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is passed twice, once as the host and once as the PermissionRequester it
        // implements. It also receives the view model and a square aspect ratio for the picked
        // avatar.
        photoPicker = new PhotoPicker(requireActivity(), this, this, getViewModel(), true, PhotoPicker.AspectRatio.square());
        // The constructor is positional, so the order of the listeners matters: status row, menu
        // row, logout, buy core, edit account, avatar, restore purchases.
        adapter = new ProfileAdapter(requireContext(),
                new ItemClickListener<DeviceStatusType>() {
                    @Override
                    public void onItemClicked(DeviceStatusType item, Map<String, ?> params) {
                        onStatusClicked(item);
                    }
                },
                new ItemClickListener<ProfileMenuItem>() {
                    @Override
                    public void onItemClicked(ProfileMenuItem item, Map<String, ?> params) {
                        onMenuClicked(item);
                    }
                },
                v -> showLogoutDialog(),
                v -> {
                    new AnalyticsEvent.GetCoreCTATapped(Screen.Settings.toString()).report();
                    WebActivity.Companion.start(requireContext(), getString(R.string.profile_url_buy_core));
                },
                v -> EditAccountActivity.show(requireContext()),
                v -> showPhotoDialog(),
                v -> getAppSession().verifyPurchase(true));
        RecyclerView list = view.findViewById(R.id.lstProfile);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // The decoration receives both the list and this fragment.
        list.addItemDecoration(new ProfileViewItemDecoration(list, this));

        // updateRows reads both current values, so either change redraws with the newest user and
        // device together, even if one of them is still null.
        getViewModel().getUser().observe(getViewLifecycleOwner(), user -> updateRows());
        getViewModel().getStatus().observe(getViewLifecycleOwner(), device -> updateRows());
        getViewModel().getDisplayPhoto().observe(getViewLifecycleOwner(), uri -> adapter.setAvatar(uri));
        // A null upload flag counts as not uploading.
        getViewModel().isUploading().observe(getViewLifecycleOwner(), uploading -> adapter.setAvatarProgress(Boolean.TRUE.equals(uploading)));
        getViewModel().getUploadErrorMessage().observe(getViewLifecycleOwner(), (ConsumableEvent<String> event) -> {
            String message = event.consume();
            if (message != null) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
            }
        });
        // A null result is skipped, so the adapter only hears of a restore once one has completed.
        getAppSession().getSubscriptionCheckResult().observe(getViewLifecycleOwner(), completed -> {
            if (completed != null) {
                adapter.setRestoreCompleted(completed);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from EditAccountActivity or another screen reloads
        // the account.
        getViewModel().refreshAccount();
    }

    private void updateRows() {
        adapter.setUserAndDevice(getViewModel().getUser().getValue(), getViewModel().getStatus().getValue(), true, false);
    }

    private void onStatusClicked(DeviceStatusType item) {
        UserProfile user = getViewModel().getUser().getValue();
        // A preview user is sent to pairing with canCancel "false" and Settings as the source; any
        // other user opens the device status screen.
        if (item == DeviceStatusType.DEVICE_STATUS) {
            if (user != null && user.getPreview()) {
                PairingActivity.show(requireContext(), "false", Screen.Settings);
            } else {
                DeviceStatusActivity.show(requireContext());
            }
            return;
        }
        Subscription subscription = user != null ? user.getSubscription() : null;
        // A missing subscription or an isActive that is not TRUE, null included, opens the plans.
        // For an active subscriber this row does nothing.
        if (subscription == null || !Boolean.TRUE.equals(subscription.isActive())) {
            AnalyticsEvent.ProfileSubscribeViewOptions.INSTANCE.report();
            // Request code 0 comes back through onActivityResult, which forwards every code to
            // photoPicker.
            SubscriptionActivity.show(this, 0);
        }
    }

    private void onMenuClicked(ProfileMenuItem item) {
        // Items not listed here fall through and do nothing. Only the web pages report analytics,
        // always before the page opens.
        switch (item) {
            case PREFERENCES:
                PreferencesActivity.show(requireContext());
                break;
            case REMINDERS:
                NotificationPreferencesActivity.show(requireContext());
                break;
            case FAQ:
                AnalyticsEvent.ProfileOpenFAQ.INSTANCE.report();
                WebActivity.Companion.start(requireContext(), getString(R.string.profile_url_faq));
                break;
            case CONTACT_US:
                AnalyticsEvent.ProfileContactUs.INSTANCE.report();
                WebActivity.Companion.start(requireContext(), getString(R.string.profile_url_contact_us));
                break;
            case TERMS_OF_SERVICE:
                AnalyticsEvent.ProfileTermsOfService.INSTANCE.report();
                WebActivity.Companion.start(requireContext(), getString(R.string.profile_url_terms));
                break;
            case PRIVACY_POLICY:
                AnalyticsEvent.ProfilePrivacyPolicy.INSTANCE.report();
                WebActivity.Companion.start(requireContext(), getString(R.string.profile_url_privacy));
                break;
        }
    }

    private void showPhotoDialog() {
        new AlertDialog.Builder(requireContext())
                .setItems(R.array.profile_photo_options, (dialog, which) -> {
                    // The choice follows the order of the profile_photo_options array: 0 takes a
                    // photo, 1 picks one, and any other index removes the current photo.
                    if (which == 0) {
                        photoPicker.pickImage("avatar", PhotoPicker.Source.TAKE_PHOTO);
                    } else if (which == 1) {
                        photoPicker.pickImage("avatar", PhotoPicker.Source.PICK_PHOTO);
                    } else {
                        getViewModel().removePhoto();
                    }
                })
                .setNegativeButton(R.string.profile_cancel, ProfileViewNoOpDialogListener.INSTANCE)
                .show();
    }

    private void showLogoutDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.profile_logout_title)
                .setPositiveButton(R.string.profile_logout, (dialog, which) -> {
                    // The context is captured before the asynchronous logout, so the completion
                    // never calls requireContext on a fragment that may already be gone.
                    android.content.Context context = requireContext();
                    getAppSession().logout().observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> SetupActivity.Companion.start(context), ProfileViewErrorIgnorer.INSTANCE);
                    // Reported as soon as the logout starts, without waiting for it to complete.
                    AnalyticsEvent.ProfileUserLoggedOut.INSTANCE.report();
                })
                .setNegativeButton(R.string.profile_cancel, ProfileViewNoOpDialogListener.INSTANCE)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        photoPicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void requestPermissions(int requestCode, String[] permissions) {
        // Swaps the PermissionRequester argument order to match
        // Fragment.requestPermissions(String[], int); the answer comes back through
        // onRequestPermissionsResult.
        requestPermissions(permissions, requestCode);
    }

    @Override
    public boolean hasPermissions(String[] permissions) {
        // Every permission must be granted, and the first missing one returns false. An empty
        // array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
