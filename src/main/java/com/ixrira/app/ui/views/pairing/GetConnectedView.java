/*
 * Pairing screen that shows whether location and Bluetooth prerequisites are met and lets the user
 * continue to device search, skip or cancel, log out, or report having no device. Navigation
 * arguments and the session manager are resolved lazily, and the host activity must implement
 * GetConnectedViewListener, since onAttach casts the context to it. onActivityCreated sets the
 * initial button visibility from the first navigation argument and a one-time account read, then
 * calls setupObservers. That method wires the clicks, the back press and two LiveData streams:
 * readiness drives the icons and subtitle, and device status enables Continue.
 */
package com.ixrira.app.ui.views.pairing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.button.MaterialButton;
import com.ixrira.app.R;
import app.di.AnalyticsEvent;
import app.di.SessionManager;
import app.onboarding.pairing.PairingStep;
import app.device.readiness.HapticDeviceController;
import com.ixrira.app.domain.model.UserStates;
import app.meditation.entity.UserProfile;
import com.ixrira.app.ui.custom.AnchorView;
import app.ui.extensions.ActivityUtilsKt;
import app.ui.extensions.LiveDataExtensionsKt;
import app.ui.extensions.ViewHelpersKt;
import app.home.state.GetConnectedViewArgs;
import app.home.state.SearchDirections;
import app.rater.DeviceReadiness;
import app.rater.LocationBluetoothFragment;
import com.ixrira.app.ui.views.pairing.activity.NoDeviceActivity;
import com.ixrira.app.ui.views.profile.ProfileViewErrorIgnorer;
import com.ixrira.app.ui.views.setup.activity.SetupActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * LocationBluetoothFragment supplies getReadiness() and the requestLocationPermission,
 * requestLocationEnable and requestBluetoothEnable calls used below.
 */
public final class GetConnectedView extends LocationBluetoothFragment {
    /**
     * An id-to-view cache that is created on the first lookup and emptied in onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * Set in onAttach. Reading it before then throws through
     * Intrinsics.throwUninitializedPropertyAccessException.
     */
    public GetConnectedViewListener listener;
    /**
     * Parses GetConnectedViewArgs from the fragment arguments on first access;
     * FragmentArgumentsProvider throws if the fragment has none.
     */
    public final NavArgsLazy viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(GetConnectedViewArgs.class), new FragmentArgumentsProvider(this));
    /**
     * Resolves SessionManager from Koin on first access and reuses that instance afterwards.
     */
    public final Lazy appSession$delegate = LazyKt.lazy(new AppSessionProvider(this, null, null));

    /**
     * The host handles these actions: back, skip and cancel, and no device unless the first
     * navigation argument is "true".
     */
    public interface GetConnectedViewListener {
        void onBack();

        void onNoDevice();

        void onSkip();
    }

    /**
     * These static bridges let the anonymous listener and observer classes reach private members,
     * and each one just forwards to its instance method.
     */
    public static final SessionManager appSession(GetConnectedView getConnectedView) {
        return getConnectedView.getAppSession();
    }

    public static final GetConnectedViewArgs viewModel(GetConnectedView getConnectedView) {
        return getConnectedView.getViewModel();
    }

    public static final void onBackPressed(GetConnectedView getConnectedView) {
        getConnectedView.handleBack();
    }

    public static final void onContinue(GetConnectedView getConnectedView) {
        getConnectedView.handleContinue();
    }

    public static final void onLogout(GetConnectedView getConnectedView) {
        getConnectedView.showLogoutDialog();
    }

    public static final void onNoDevice(GetConnectedView getConnectedView) {
        getConnectedView.handleNoDevice();
    }

    public static final void updateServiceState(GetConnectedView getConnectedView, DeviceReadiness readiness) {
        getConnectedView.updateServiceState(readiness);
    }

    public static final void onSkip(GetConnectedView getConnectedView) {
        getConnectedView.handleSkip();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when the fragment currently has no view. A null from findViewById is stored,
     * but a null cache hit falls through to a fresh lookup, so a missing id is re-queried each
     * time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    private final SessionManager getAppSession() {
        return (SessionManager) this.appSession$delegate.getValue();
    }

    private final GetConnectedViewArgs getViewModel() {
        return (GetConnectedViewArgs) this.viewModel$delegate.getValue();
    }

    /**
     * The fragment does no navigation of its own on back; the host decides.
     */
    private final void handleBack() {
        GetConnectedViewListener getConnectedViewListener = this.listener;
        if (getConnectedViewListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        getConnectedViewListener.onBack();
    }

    /**
     * Acts only on the current readiness value; a null value does nothing. Ordinal 0 requests
     * location permission, 1 asks for location to be turned on, 2 asks for Bluetooth, and 3
     * navigates to device search. Each tap therefore handles one missing prerequisite.
     */
    private final void handleContinue() {
        LiveData<HapticDeviceController> deviceStatus = getAppSession().getDeviceStatus();
        DeviceReadiness deviceReadiness = (DeviceReadiness) getReadiness().getValue();
        if (deviceReadiness != null) {
            int ordinal = deviceReadiness.ordinal();
            if (ordinal == 0) {
                requestLocationPermission();
            } else if (ordinal == 1) {
                requestLocationEnable();
            } else if (ordinal == 2) {
                requestBluetoothEnable();
            } else if (ordinal == 3 && deviceStatus != null) {
                NavController findNavController = FragmentKt.findNavController(this);
                SearchDirections.Companion companion = SearchDirections.Companion;
                // component1() is the first field of the navigation arguments and is forwarded
                // unchanged to the search destination.
                String fromPairing = getViewModel().component1();
                findNavController.navigate(companion.toSearchDevice(fromPairing));
            }
        }
    }

    private final void showLogoutDialog() {
        // Confirming logs out and reports the event; SetupActivity opens once logout completes. This fragment's
        // activity is not finished here.
        new AlertDialog.Builder(requireActivity()).setTitle(R.string.logout_title).setPositiveButton(R.string.logout_positive, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                SetupActivity.Companion companion = SetupActivity.Companion;
                Context requireContext = requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                // observeOn moves completion onto the main thread before SetupActivity is started;
                // errors go to ProfileViewErrorIgnorer.
                appSession(GetConnectedView.this).logout().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> companion.start(requireContext), ProfileViewErrorIgnorer.INSTANCE);
                // Reported as soon as logout is subscribed, without waiting for it to finish or
                // succeed.
                AnalyticsEvent.ProfileUserLoggedOut.INSTANCE.report();
            }
        }).setNegativeButton(R.string.logout_negative, NoOpClickListener.noOpListener).create().show();
    }

    /**
     * If the first navigation argument is exactly "true", this starts NoDeviceActivity directly.
     * Any other value, "false" included, defers to the host's onNoDevice.
     */
    private final void handleNoDevice() {
        if (Intrinsics.areEqual(getViewModel().component1(), "true")) {
            NoDeviceActivity.Companion companion = NoDeviceActivity.Companion;
            Context requireContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            companion.start(requireContext);
            return;
        }
        GetConnectedViewListener getConnectedViewListener = this.listener;
        if (getConnectedViewListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        getConnectedViewListener.onNoDevice();
    }

    /**
     * Runs on every readiness change. READY shows the device image and hides the core-disabled,
     * waveform and service-disabled images; any other value inverts that. The subtitle then
     * follows the ordinal: 0 or 1 give the location message with a grey location icon, 2 the
     * Bluetooth message with a grey Bluetooth icon, and 3 the plain subtitle.
     */
    private final void updateServiceState(DeviceReadiness deviceReadiness) {
        boolean ready = deviceReadiness == DeviceReadiness.READY;
        AnchorView imgCoreDevice = (AnchorView) _$_findCachedViewById(R.id.imgCoreDevice);
        Intrinsics.checkExpressionValueIsNotNull(imgCoreDevice, "imgCoreDevice");
        imgCoreDevice.setVisibility(ViewHelpersKt.visibilityFor(ready, false));
        ImageView imgCoreServiceDisabled = (ImageView) _$_findCachedViewById(R.id.imgCoreServiceDisabled);
        Intrinsics.checkExpressionValueIsNotNull(imgCoreServiceDisabled, "imgCoreServiceDisabled");
        imgCoreServiceDisabled.setVisibility(ViewHelpersKt.visibilityFor(!ready, false));
        ImageView imgWaveform = (ImageView) _$_findCachedViewById(R.id.imgWaveform);
        Intrinsics.checkExpressionValueIsNotNull(imgWaveform, "imgWaveform");
        imgWaveform.setVisibility(ViewHelpersKt.visibilityFor(!ready, false));
        ImageView imgServiceDisabled = (ImageView) _$_findCachedViewById(R.id.imgServiceDisabled);
        Intrinsics.checkExpressionValueIsNotNull(imgServiceDisabled, "imgServiceDisabled");
        imgServiceDisabled.setVisibility(ViewHelpersKt.visibilityFor(!ready, false));
        int ordinal = deviceReadiness.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            TextView lblSubtitle = (TextView) _$_findCachedViewById(R.id.lblSubtitle);
            lblSubtitle.setText(R.string.pairing_get_connected_location_required_subtitle);
            ((ImageView) _$_findCachedViewById(R.id.imgServiceDisabled)).setImageResource(R.drawable.ic_location_grey);
        } else if (ordinal == 2) {
            TextView lblSubtitle2 = (TextView) _$_findCachedViewById(R.id.lblSubtitle);
            lblSubtitle2.setText(R.string.pairing_get_connected_bluetooth_required_subtitle);
            ((ImageView) _$_findCachedViewById(R.id.imgServiceDisabled)).setImageResource(R.drawable.ic_bluetooth_grey);
        } else if (ordinal == 3) {
            TextView lblSubtitle3 = (TextView) _$_findCachedViewById(R.id.lblSubtitle);
            lblSubtitle3.setText(R.string.pairing_get_connected_subtitle);
        }
    }

    /**
     * Both the skip and cancel buttons end here.
     */
    private final void handleSkip() {
        GetConnectedViewListener getConnectedViewListener = this.listener;
        if (getConnectedViewListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        getConnectedViewListener.onSkip();
    }

    /**
     * This must run after the view exists because it finds buttons through the view cache, which
     * is why onActivityCreated calls it last.
     */
    private final void setupObservers() {
        ComponentActivity requireActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity.getOnBackPressedDispatcher();
        Intrinsics.checkExpressionValueIsNotNull(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Back press is forwarded to the listener
        final class OnBackPressedHandler extends Lambda implements Function1 {
            public OnBackPressedHandler() {
                super(1);
            }

            public final void handle(@NotNull OnBackPressedCallback receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                onBackPressed(GetConnectedView.this);
            }

            @Override
            public Object invoke(Object o) {
                handle((OnBackPressedCallback) o);
                return Unit.INSTANCE;
            }
        }
        // The callback is tied to the view lifecycle owner, so it is removed with the view. It is
        // enabled from the start, so system back presses reach the listener instead of the
        // activity's default handling.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new OnBackPressedHandler());
        ((MaterialButton) _$_findCachedViewById(R.id.btnContinue)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onContinue(GetConnectedView.this);
            }
        });
        ((Button) _$_findCachedViewById(R.id.btnSkip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onSkip(GetConnectedView.this);
            }
        });
        ((Button) _$_findCachedViewById(R.id.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onSkip(GetConnectedView.this);
            }
        });
        ((Button) _$_findCachedViewById(R.id.btnLogout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onLogout(GetConnectedView.this);
            }
        });
        ((Button) _$_findCachedViewById(R.id.btnNoCore)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onNoDevice(GetConnectedView.this);
            }
        });
        // Repaints the icons and subtitle on each new readiness state, including the current value
        // when the observer first becomes active.
        getReadiness().observe(getViewLifecycleOwner(), new Observer<DeviceReadiness>() {
            @Override
            public final void onChanged(DeviceReadiness deviceReadiness) {
                // A null readiness value throws here rather than reaching updateServiceState.
                Intrinsics.checkExpressionValueIsNotNull(deviceReadiness, "it");
                updateServiceState(GetConnectedView.this, deviceReadiness);
            }
        });
        // Continue is enabled only while the device-status value is null, so it stays disabled
        // while a device controller is present.
        getAppSession().getDeviceStatus().observe(getViewLifecycleOwner(), new Observer<HapticDeviceController>() {
            @Override
            public final void onChanged(@Nullable HapticDeviceController hapticDeviceController) {
                MaterialButton btnContinue = (MaterialButton) _$_findCachedViewById(R.id.btnContinue);
                Intrinsics.checkExpressionValueIsNotNull(btnContinue, "btnContinue");
                btnContinue.setEnabled(hapticDeviceController == null);
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Inflated without attaching; the fragment framework adds the view to the container
        // itself.
        return layoutInflater.inflate(R.layout.fragment_pairing_get_connected, viewGroup, false);
    }

    /**
     * Cancel is visible only when the first navigation argument is "true" and gone otherwise (0 is
     * View.VISIBLE, 8 is View.GONE). Skip is always gone.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        if (Intrinsics.areEqual(getViewModel().component1(), "true")) {
            Button btnCancel = (Button) _$_findCachedViewById(R.id.btnCancel);
            btnCancel.setVisibility(0);
        } else {
            Button btnCancel2 = (Button) _$_findCachedViewById(R.id.btnCancel);
            btnCancel2.setVisibility(8);
        }
        Button btnSkip = (Button) _$_findCachedViewById(R.id.btnSkip);
        btnSkip.setVisibility(8);
        // Reads the account through observeOnce. Logout shows only for NEWIMPRESSION or
        // NEWCUSTOMER users whose first argument is "false". No-device shows for those two states
        // or PREVIEW. For example, a PREVIEW user with "false" sees no-device but not logout.
        LiveDataExtensionsKt.observeOnce(getAppSession().getAccountLiveData(), null, new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile userProfile) {
                if ((Intrinsics.areEqual(userProfile.getUserState(), UserStates.NEWIMPRESSION.asString()) || Intrinsics.areEqual(userProfile.getUserState(), UserStates.NEWCUSTOMER.asString())) && Intrinsics.areEqual(viewModel(GetConnectedView.this).component1(), "false")) {
                    Button btnLogout = (Button) _$_findCachedViewById(R.id.btnLogout);
                    btnLogout.setVisibility(0);
                } else {
                    Button btnLogout2 = (Button) _$_findCachedViewById(R.id.btnLogout);
                    btnLogout2.setVisibility(8);
                }
                if (Intrinsics.areEqual(userProfile.getUserState(), UserStates.NEWIMPRESSION.asString()) || Intrinsics.areEqual(userProfile.getUserState(), UserStates.NEWCUSTOMER.asString()) || Intrinsics.areEqual(userProfile.getUserState(), UserStates.PREVIEW.asString())) {
                    Button btnNoCore = (Button) _$_findCachedViewById(R.id.btnNoCore);
                    btnNoCore.setVisibility(0);
                    return;
                }
                Button btnNoCore2 = (Button) _$_findCachedViewById(R.id.btnNoCore);
                btnNoCore2.setVisibility(8);
            }
        }, false);
        // Puts the device image in ON_CHARGER mode before the readiness observer starts toggling
        // its visibility.
        AnchorView imgCoreDevice = (AnchorView) _$_findCachedViewById(R.id.imgCoreDevice);
        imgCoreDevice.setMode(PairingStep.ON_CHARGER);
        setupObservers();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // This cast is unchecked, so a host that does not implement GetConnectedViewListener fails
        // here with ClassCastException.
        this.listener = (GetConnectedViewListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so a recreated view hierarchy is looked up afresh instead of
        // reusing views from the destroyed one.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        // Hides the soft keyboard every time the screen resumes.
        ActivityUtilsKt.hideKeyboard(requireActivity);
    }
}
