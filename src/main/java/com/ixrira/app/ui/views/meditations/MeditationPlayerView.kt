/*
 * Drives the meditation session screen: it binds the view model's session state, elapsed time,
 * progress, result and readiness error to the status labels, orb icons, progress ring, top toast
 * and info pager. Device signals from the app session (buttons pressed, meditation alert, pulse
 * trigger) are followed through switchMap, so hardware input starts, stops or animates the
 * session. Touches on the root layout go through a gesture detector that turns single taps into
 * clicks on the status or begin label. Two flags, isBottomSheetExpanded and isPreviewUser, are
 * shared by the back handler, pager dragging, label choice and toast display. Results from child
 * activities with request codes 101 to 103 are passed back to the view model.
 */
package com.ixrira.app.ui.views.meditations

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrira.app.R
import app.di.SessionManager as AppSession
import app.di.OnboardingState
import app.meditation.player.MeditationPlayerViewModel as MeditationPlayerViewModelNew
import app.meditation.player.SessionState as PlayerState
import app.meditation.player.ReadinessError
import app.meditation.player.Screen
import app.meditation.entity.Meditation
import app.home.meditation.player.MeditationPlayerViewArgs
import app.navigation.meditation.MeditationDirections
import app.meditation.length.Duration
import app.group.feed.Criteria
import com.ixrira.app.ui.custom.ProgressView
import com.ixrira.app.ui.custom.TouchListenerConstraintLayout
import app.ui.extensions.loadImageWithAuth
import app.ui.extensions.updateVisibility
import app.ui.extensions.visibilityFor
import app.rater.LocationBluetoothFragment
import com.ixrira.app.ui.views.help.DeviceHelpBottomSheet
import com.ixrira.app.ui.views.meditations.activity.MeditationGreatWorkActivity
import com.ixrira.app.ui.views.profile.activity.DeviceStatusActivity
import com.ixrira.app.ui.views.profile.activity.DeviceUpdateActivity
import com.ixrira.app.ui.views.profile.activity.PairingActivity
import com.ixrira.app.ui.views.profile.activity.SubscriptionActivity
import kotlinx.android.synthetic.main.fragment_meditation_player.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Also acts as the BottomSheetStateListener of its info fragments, so the expand state of their
 * sheet reaches this screen.
 */
open class MeditationPlayerView : LocationBluetoothFragment(),
    MeditationInfoFragment.BottomSheetStateListener {

    /**
     * The four navigation arguments go, in this order, to the view model's constructor parameters;
     * the source string is turned into a Screen before it is passed.
     */
    private val navigationArguments: MeditationPlayerViewArgs by navArgs()

    /**
     * The parameter order in parametersOf must match the view model's Koin definition; a mismatch
     * fails only when the view model is first created.
     */
    protected val viewModel: MeditationPlayerViewModelNew by viewModel {
        parametersOf(
            navigationArguments.meditationId,
            Screen.PARSER.fromTitle(navigationArguments.source),
            navigationArguments.subcategoryId,
            navigationArguments.locationName
        )
    }

    /**
     * Supplies accountLiveData and deviceStatus, which are observed in onViewCreated.
     */
    protected val appSession: AppSession by inject()

    /**
     * Mirrors the info sheet. While true, taps are not forwarded, back collapses the sheet and the
     * pager cannot be dragged.
     */
    private var isBottomSheetExpanded: Boolean = false
    /**
     * Starts false and changes only when the account's preview flag changes. It controls the
     * begin-versus-status label and hides the device toasts.
     */
    private var isPreviewUser: Boolean = false

    /**
     * Also called with false from onViewCreated, so the pager's drag state is set before any sheet
     * callback arrives.
     */
    override fun onBottomSheetChanged(isExpanded: Boolean) {
        isBottomSheetExpanded = isExpanded
        updateMeditationInfoPagerDraggable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_meditation_player, container, false)

    /**
     * Each request code is checked on its own, and only RESULT_OK is acted on; a cancelled child
     * activity leaves the view model unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101
            && resultCode == Activity.RESULT_OK
        ) {
            // A missing extra becomes an empty string before it is applied.
            val index =
                data?.getStringExtra("EXTRA_SELECTED_BACKDROP_ID")
                    ?: ""
            viewModel.applyVibrationConfig(index)
        }

        if (requestCode == 102
            && resultCode == Activity.RESULT_OK
        ) {
            // 102 is the request code that navigateToSubscription uses, so returning from a
            // successful subscription reloads the account.
            viewModel.refreshAccount()
        }

        if (requestCode == 103
            && resultCode == Activity.RESULT_OK
        ) {
            // Unlike the 101 branch, a missing extra is passed on as null.
            val index =
                data?.getStringExtra("EXTRA_SELECTED_CUSTOM_VIBRATION_ID")
            viewModel.setCustomVibrationPattern(index)
        }
    }

    override fun onStart() {
        super.onStart()
        // resume here and pause in onStop bound the session to the fragment being started, not to
        // the life of its view.
        viewModel.resume()
    }

    override fun onStop() {
        // pause runs before super.onStop, while the fragment still counts as started.
        viewModel.pause()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // INITIALIZE DEFAULT
        onBottomSheetChanged(false)

        // One object serves as both the touch listener and the gesture callbacks. Its detector is
        // built with this object, so the detector's results come back to the overrides below.
        val gestureListener = object : View.OnTouchListener, GestureDetector.SimpleOnGestureListener() {

            val gestureDetector = GestureDetectorCompat(context, this)

            // The rect comes from the child's bounds in its parent's coordinates and is compared
            // with the event's x and y, so the event must be in that same parent's frame. Example:
            // a child at 100,200 to 300,260 and a tap at 150.7,230.2 truncate to 150,230, which is
            // inside, so the child's click listener runs and true is returned.
            private fun hitTest(child: View, ev: MotionEvent): Boolean {
                if (child.visibility != View.VISIBLE) {
                    return false
                }
                val rect = Rect(child.left, child.top, child.right, child.bottom)
                return if (rect.contains(ev.x.toInt(), ev.y.toInt())) {
                    child.performClick()
                    true
                } else {
                    false
                }
            }

            // Returning true claims the gesture. Without it the detector would drop the rest of
            // the sequence and never report onSingleTapUp.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            // With the sheet expanded no click is forwarded. Otherwise the status label is tried
            // before the begin label, so a tap fires at most one of them.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (isBottomSheetExpanded) {
                    return false
                }

                if (hitTest(lblCoreStatus, e)) {
                    return true
                }

                if (hitTest(lblCoreBegin, e)) {
                    return true
                }

                return false
            }

            // The detector's answer is returned as the touch result.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return this.gestureDetector.onTouchEvent(event)
            }

        }

        (view as TouchListenerConstraintLayout).setOnInspectTouchListener(gestureListener)

        // Tied to viewLifecycleOwner, so the callback goes away with the view. An expanded sheet
        // is collapsed first. During the countdown or the session the press is consumed and
        // nothing happens. In any other state close() runs.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            if (isBottomSheetExpanded) {
                closeSheet()
            } else if (viewModel.viewState.value != PlayerState.IN_PROGRESS &&
                viewModel.viewState.value != PlayerState.COUNTDOWN_TO_START
            ) {
                close()
            }
        }

        // Acts only in NEED_CORE or SUBSCRIPTION_REQUIRED. In every other state the click does
        // nothing.
        lblCoreStatus.setOnClickListener {
            if (viewModel.viewState.value == PlayerState.NEED_CORE) {
                navigateToConnectDevice()
            } else if (viewModel.viewState.value == PlayerState.SUBSCRIPTION_REQUIRED) {
                navigateToSubscription()
            }
        }

        // canSave decides whether the sheet shown offers to end and save or only to cancel.
        btnCancel.setOnClickListener {
            confirmClose(viewModel.canSave())
        }

        // Same action as pressing the device buttons in STAND_BY.
        lblCoreBegin.setOnClickListener {
            viewModel.startCountdown()
        }

        // Repeated equal states are filtered out. Order matters: toggleVisibility runs before
        // updateStatusText, which may override the label visibility that toggleVisibility set for
        // preview users.
        Transformations
            .distinctUntilChanged(viewModel.viewState)
            .observe(viewLifecycleOwner, Observer {
                toggleVisibility(it)
                updateProgressViewMode(it)
                updateStatusText(it)
                this.updateTimerCountDownState(it == PlayerState.COUNTDOWN_TO_START)

                // DISABLE DRAGGING DURING THE COUNTDOWN AND WHILE IN PROGRESS
                updateMeditationInfoPagerDraggable()
            })

        // The single meditation is wrapped in a one-item list. For the Home source the pager
        // adapter and background image are not set by this observer.
        viewModel.meditation.observe(viewLifecycleOwner, Observer {

            val meditations = listOf(it)
            if (viewModel.source != Screen.Home) {
                meditationInfoPager.adapter = MeditationInfoPagerAdapter(
                    this,
                    meditations
                )

                Glide
                    .with(requireContext())
                    .loadImageWithAuth(it.imageUrl)
                    .into(imgBackground1)
            }

            // The ring is shown once a meditation arrives. isCoreBasics picks which orb icon
            // shows, and exactly one of the two is visible.
            progressView.visibility = visibilityFor(true)
            imgCorePinkIcon.visibility = visibilityFor(it.isCoreBasics)
            imgCoreIcon.visibility = visibilityFor(!it.isCoreBasics)

        })

        // During the countdown the value is shown as seconds left. Outside the countdown and the
        // session, ticks are ignored.
        viewModel.elapsedTime.observe(viewLifecycleOwner, Observer {
            if (viewModel.viewState.value == PlayerState.COUNTDOWN_TO_START) {
                updateCountdown(it.toLong())
                return@Observer
            }

            if (viewModel.viewState.value != PlayerState.IN_PROGRESS) {
                return@Observer
            }

            // Example: 3725 seconds gives hours 1, minutes 62 % 60 = 2 and seconds 5, shown as
            // "1:02:05"; 125 seconds gives "2:05". Hours also pass through % 60.
            val hours = TimeUnit.SECONDS.toHours(it.toLong()) % 60
            val minutes = TimeUnit.SECONDS.toMinutes(it.toLong()) % 60
            val seconds = TimeUnit.SECONDS.toSeconds(it.toLong()) % 60

            lblCoreStatus.text = if (hours > 0) {
                "%d:%02d:%02d".format(hours, minutes, seconds)
            } else {
                "%d:%02d".format(minutes, seconds)
            }
        })

        // LiveData hands its last value to each new observer, so the result is cleared before the
        // summary opens; otherwise it would open again after the view is recreated. With the
        // Onboarding source the screen then closes.
        viewModel.eventResult.observe(viewLifecycleOwner, Observer { result ->
            if (result == null) {
                return@Observer
            }

            viewModel.clearEventResult()

            MeditationGreatWorkActivity.show(
                requireContext(),
                result,
                viewModel.source,
                isPreviewUser
            )

            if (viewModel.source == Screen.Onboarding) {
                close()
            }
        })

        // The state-driven UI is redrawn only when the preview flag really flips, because
        // toggleVisibility and updateStatusText both read isPreviewUser.
        appSession.accountLiveData.observe(viewLifecycleOwner, Observer {
            if (isPreviewUser != it.preview) {
                isPreviewUser = it.preview
                viewModel.viewState.value?.let {
                    toggleVisibility(it)
                    updateProgressViewMode(it)
                    updateStatusText(it)
                    this.updateTimerCountDownState(it == PlayerState.COUNTDOWN_TO_START)
                }
            }
        })

        // switchMap follows whichever device status is current. A null status becomes a LiveData
        // holding false, so a lost device reads as released. Only press-in-STAND_BY and
        // release-in-countdown have an effect.
        Transformations.switchMap(appSession.deviceStatus) {
            it?.buttonsPressedLive ?: MutableLiveData(false)
        }.observe(viewLifecycleOwner) {
            Timber.i("Buttons Pressed $it and current View Model State is ${viewModel.viewState.value}")

            when {
                // START MEDITATION ON BUTTON PRESS
                (it && viewModel.viewState.value == PlayerState.STAND_BY) -> {
                    viewModel.startCountdown()
                }

                // BUTTON RELEASED DURING THE COUNTDOWN
                (!it && viewModel.viewState.value == PlayerState.COUNTDOWN_TO_START) -> {
                    viewModel.stopTimer()
                }
            }
        }

        // A true alert ends the meditation, saving it when canSave allows.
        Transformations.switchMap(appSession.deviceStatus) {
            it?.let {
                it.meditationAlertLive
            } ?: MutableLiveData(false)
        }.observe(viewLifecycleOwner) {
            if (it == true) {
                Timber.i("Bluetooth disconnected in middle of meditation")
                viewModel.stopMeditation(viewModel.canSave())
            }
        }

        // Each true value plays the pulse animation once; false is ignored.
        Transformations.switchMap(appSession.deviceStatus) {
            it?.let {
                it.pulseTriggerLive
            } ?: MutableLiveData(false)
        }.observe(viewLifecycleOwner) {
            if (it == true) {
                pulseOrb()
            }
        }

        // A battery refresh runs for each distinct readinessData value.
        Transformations
            .distinctUntilChanged(readinessData)
            .observe(viewLifecycleOwner, Observer {
                viewModel.refreshBatteryLevel()
            })

        // A null error hides the toast, and any other value shows the toast for that error.
        Transformations
            .distinctUntilChanged(viewModel.backdropState)
            .observe(viewLifecycleOwner, Observer {
                if (it == null) {
                    closeErrorToast()
                } else {
                    showErrorToast()
                }

            })

        // Each progress value is passed straight to the ring.
        viewModel.progress.observe(viewLifecycleOwner, Observer {
            progressView.setProgress(it)
        })
    }

    /**
     * Coming from Home (a destination of the main tabs), the activity is never finished: the home
     * tab comes back instead.
     */
    protected open fun close() {
        // For every source other than Home, the whole host activity finishes instead of only this
        // fragment leaving.
        if (viewModel.source != Screen.Home) {
            requireActivity().finish()
        } else {
            findNavController().navigate(MeditationDirections.meditationHomeAction())
        }
    }

    /**
     * The cancel button appears only during the session and is INVISIBLE at other times, so layout
     * space is kept. Dots that are GONE stay GONE. Example: a preview user in STAND_BY gets the
     * begin label; the same user in NEED_CORE gets the lock icon and the status label.
     */
    protected open fun toggleVisibility(state: PlayerState) {

        val isHumanMotionTracking = state == PlayerState.IN_PROGRESS;
        val isOnboardingMode = !isHumanMotionTracking && state != PlayerState.COUNTDOWN_TO_START;

        btnCancel.visibility = (View.VISIBLE).takeIf { isHumanMotionTracking } ?: View.INVISIBLE
        if (pagerDotsView.visibility != View.GONE) {
            pagerDotsView.updateVisibility(isOnboardingMode)
        }
        meditationInfoPager.updateVisibility(isOnboardingMode)

        imgCoreLockIcon.visibility =
            visibilityFor(state == PlayerState.SUBSCRIPTION_REQUIRED || state == PlayerState.NEED_CORE)

        val showBegin =
            this.isPreviewUser && state != PlayerState.NEED_CORE && state != PlayerState.SUBSCRIPTION_REQUIRED
        lblCoreBegin.visibility = visibilityFor(showBegin)
        lblCoreStatus.visibility = visibilityFor(!showBegin)
    }

    /**
     * PREPARING and STAND_BY spin endlessly. The session shows real progress only when a duration
     * was picked, and an Unspecified duration leaves the ring idle.
     */
    private fun updateProgressViewMode(state: PlayerState) {
        progressView.mode =
            when (state) {
                PlayerState.PREPARING, PlayerState.STAND_BY -> ProgressView.ProgressState.ENDLESS
                PlayerState.IN_PROGRESS -> {
                    if (viewModel.selectedDuration is Duration.Unspecified) {
                        ProgressView.ProgressState.IDLE
                    } else {
                        ProgressView.ProgressState.PROGRESS
                    }
                }
                else -> ProgressView.ProgressState.IDLE
            }
    }

    /**
     * -1 marks states with no fixed text, such as IN_PROGRESS and COUNTDOWN_TO_START. Their label
     * keeps its current text, which the elapsed-time observer writes.
     */
    private fun updateStatusText(state: PlayerState) {
        @StringRes
        val stringMeditationState = when (state) {
            PlayerState.ERROR -> R.string.meditation_player_status_unable_to_begin
            PlayerState.PREPARING -> R.string.meditation_player_status_preparing
            PlayerState.STAND_BY -> R.string.meditation_player_status_pick_up_core
            PlayerState.CONNECTING -> R.string.meditation_player_status_connecting
            PlayerState.SUBSCRIPTION_REQUIRED -> R.string.meditation_player_subscribe_to_core_studio
            PlayerState.NEED_CORE -> R.string.need_core_to_begin
            else -> -1
        }
        if (stringMeditationState != -1) {
            lblCoreStatus.setText(stringMeditationState)
        }

        // Because this runs after toggleVisibility at both call sites, it narrows the begin label
        // to STAND_BY even for preview users shown it by toggleVisibility.
        if (state != PlayerState.STAND_BY) {
            lblCoreBegin.visibility = View.INVISIBLE
        }

        // PREVIEW USERS GET THE BEGIN LABEL INSTEAD OF THE STATUS WHILE STANDING BY
        if (isPreviewUser) {
            if (state == PlayerState.STAND_BY) {
                lblCoreStatus.visibility = View.INVISIBLE
                lblCoreBegin.visibility = View.VISIBLE
            } else {
                lblCoreStatus.visibility = View.VISIBLE
                lblCoreBegin.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Entering the countdown collapses the info sheet; leaving it does nothing.
     */
    private fun updateTimerCountDownState(isTimerCountDown: Boolean) {
        if (isTimerCountDown) {
            closeSheet()
        }
    }

    /**
     * Reads the current error itself and returns if there is none. Device errors return early for
     * preview users without touching the toast. Every action closes the toast after it runs.
     */
    private fun showErrorToast() {
        val error = viewModel.backdropState.value ?: return

        when (error) {
            ReadinessError.BLUETOOTH_POWERED_OFF -> {
                showToastMessage(
                    titleId = R.string.toast_bluetooth_off_title,
                    imageID = R.drawable.ic_bluetooth_disabled,
                    messageId = R.string.toast_bluetooth_off_message,
                    actionID = R.string.toast_bluetooth_off_action,
                    actionClickListener = View.OnClickListener {
                        requestBluetoothEnable()
                        closeErrorToast()
                    }
                )
            }

            ReadinessError.LOCATION_SERVICES_NOT_PERMITTED -> {
                showToastMessage(
                    titleId = R.string.toast_location_services_no_permissions_title,
                    imageID = R.drawable.ic_location_grey,
                    messageId = R.string.toast_location_services_no_permissions_message,
                    actionID = R.string.toast_location_services_no_permissions_action,
                    actionClickListener = View.OnClickListener {
                        requestLocationPermission()
                        closeErrorToast()
                    }
                )
            }

            ReadinessError.LOCATION_SERVICES_OFF -> {
                showToastMessage(
                    titleId = R.string.toast_location_services_disabled_title,
                    imageID = R.drawable.ic_location_grey,
                    messageId = R.string.toast_location_services_disabled_message,
                    actionID = R.string.toast_location_services_disabled_action,
                    actionClickListener = View.OnClickListener {
                        requestLocationEnable()
                        closeErrorToast()
                    }
                )
            }

            ReadinessError.DEVICE_DISCONNECTED -> {
                if (isPreviewUser) {
                    return;
                }

                showToastMessage(
                    titleId = R.string.toast_device_not_connected_title,
                    imageID = R.drawable.ic_core_device_disabled,
                    messageId = R.string.toast_device_not_connected_message,
                    actionID = R.string.toast_poor_connection_action,
                    actionClickListener = View.OnClickListener {
                        // Opens the primary tab with a Failed onboarding state, then the device
                        // status screen, then asks for fresh device data.
                        appSession.openPrimaryTab(
                            requireContext(),
                            OnboardingState.Failed
                        )

                        DeviceStatusActivity.show(requireContext());
                        appSession.deviceDataHelperAccess.refresh();
                        closeErrorToast()
                    }
                )
            }

            ReadinessError.DEVICE_NOT_FOUND -> {
                if (isPreviewUser) {
                    return;
                }

                showToastMessage(
                    titleId = R.string.toast_device_not_found_title,
                    imageID = R.drawable.ic_core_device_disabled,
                    messageId = R.string.toast_device_not_found_message,
                    actionID = R.string.toast_device_not_found_action,
                    actionClickListener = View.OnClickListener {
                        viewModel.reconnect()

                        closeErrorToast()
                    }
                )
            }

            ReadinessError.DEVICE_NOT_PAIRED -> {
                if (isPreviewUser) {
                    return;
                }

                showToastMessage(
                    titleId = R.string.toast_no_device_setup_title,
                    imageID = R.drawable.ic_core_device_disabled,
                    messageId = R.string.toast_no_device_setup_message,
                    actionID = R.string.toast_no_device_setup_action,
                    actionClickListener = View.OnClickListener {
                        navigateToConnectDevice()
                        closeErrorToast()
                    }
                )
            }

            ReadinessError.BATTERY_LOW -> {
                showToastMessage(
                    titleId = R.string.toast_battery_low_title,
                    imageID = R.drawable.ic_core_device_disabled,
                    messageId = R.string.toast_battery_low_message,
                    actionID = R.string.toast_battery_help,
                    actionClickListener = View.OnClickListener {
                        DeviceHelpBottomSheet.newInstance("battery")
                            .show(childFragmentManager, null)
                        closeErrorToast()
                    }
                )

                // The battery check starts as soon as the toast is shown, not when its action is
                // tapped.
                viewModel.startBatteryCheck()
            }

            ReadinessError.UPDATE_FIRMWARE -> {
                showToastMessage(
                    titleId = R.string.toast_firmware_update_available_title,
                    imageID = R.drawable.ic_core_device_disabled,
                    messageId = R.string.toast_firmware_update_available_message,
                    actionID = R.string.toast_firmware_update_available_action,
                    actionClickListener = View.OnClickListener {
                        DeviceUpdateActivity.show(requireContext())
                        closeErrorToast()
                    }
                )
            }

            // With a null listener, the action button only closes the toast.
            ReadinessError.NETWORK_ERROR -> {
                showToastMessage(
                    titleId = R.string.toast_poor_connection_title,
                    imageID = R.drawable.ic_poor_connection,
                    messageId = R.string.toast_poor_connection_message,
                    actionID = R.string.toast_poor_connection_action,
                    actionClickListener = null
                )
            }
        }
    }

    /**
     * The same toast views are reused for every error, so the action listener is replaced on each
     * call and a previous error's action never stays. A null actionID keeps the button's previous
     * text.
     */
    private fun showToastMessage(
        @StringRes titleId: Int,
        @StringRes messageId: Int,
        @DrawableRes imageID: Int,
        @StringRes actionID: Int? = null,
        actionClickListener: View.OnClickListener? = null
    ) {
        topToast.visibility = View.VISIBLE

        lblToastTitle.setText(titleId)
        lblToastMessage.setText(messageId)

        btnDismiss.apply {
            // Adding the underline flag again has no further effect.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        btnDismissSheet
            .setOnClickListener {
                closeErrorToast()
            }

        if (actionID != null) {
            btnDismiss.setText(actionID)
        }

        if (actionClickListener == null) {
            btnDismiss
                .setOnClickListener {
                    closeErrorToast()
                }
        }

        if (actionClickListener != null) {
            btnDismiss
                .setOnClickListener(actionClickListener)
        }

        imgTopToast.setImageResource(imageID)
    }

    private fun updateCountdown(remainingSeconds: Long) {
        // The string resource takes the remaining seconds as its format argument.
        lblCoreStatus.text = getString(R.string.meditation_player_status_starting, remainingSeconds)
    }

    private fun closeErrorToast() {
        topToast.visibility = View.GONE
    }

    private fun closeSheet() {
        // Collapses the sheet whatever its current state; the listener callback then updates
        // isBottomSheetExpanded.
        BottomSheetBehavior.from(bottomSheet)
            .apply {
                this.state = BottomSheetBehavior.STATE_COLLAPSED
            }
    }

    /**
     * The view lookups run on the dialog after setContentView. The cancel and end buttons are
     * optional, so either layout may leave one out. continueMeditation is cast as non-null, so
     * both layouts must contain it.
     */
    private fun confirmClose(canSave: Boolean) {
        val closeView = if (canSave) R.layout.bottom_sheet_end_meditation else R.layout.bottom_sheet_cancel_meditation
        val dialogView = layoutInflater.inflate(closeView, null)

        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(dialogView)
        dialog.show()


        val cancelBT = dialog.findViewById(R.id.cancelAndDiscard) as LinearLayout?
        cancelBT?.setOnClickListener { v: View? ->
            viewModel.stopMeditation()
            dialog.dismiss()
            if (viewModel.source == Screen.Onboarding) {
                close()
            }
        }

        val saveBT = dialog.findViewById(R.id.endMeditation) as LinearLayout?
        saveBT?.setOnClickListener { v: View? ->
            viewModel.stopMeditation(true)
            dialog.dismiss()
        }

        val continueMeditation = dialog.findViewById<View>(R.id.continueMeditation) as LinearLayout
        continueMeditation.setOnClickListener { v: View? -> dialog.dismiss() }
    }

    private fun navigateToConnectDevice() {
        // The flag is passed as the string "true", together with the current source.
        PairingActivity.show(requireContext(), "true", viewModel.source)
    }

    private fun navigateToSubscription() {
        // 102 is the request code that onActivityResult answers with refreshAccount.
        SubscriptionActivity.show(this, 102)
    }

    fun pulseOrb() {
        // One Animation instance is started on both the visible orb and the ring, so they pulse
        // together.
        val animation = AnimationUtils.loadAnimation(context, R.anim.pulse_orb_animation)

        // ANIMATE WHICHEVER ORB ICON IS CURRENTLY SHOWN
        val which =
            if (imgCorePinkIcon.visibility == View.VISIBLE) imgCorePinkIcon else imgCoreIcon
        which.startAnimation(animation)
        progressView.startAnimation(animation)
    }

    private fun updateMeditationInfoPagerDraggable() {
        // Dragging is allowed only while the sheet is collapsed and the state is neither countdown
        // nor session. A null state counts as not in the list, so dragging stays on.
        val isActiveState =
            !isBottomSheetExpanded && (viewModel.viewState.value !in listOf(
                PlayerState.COUNTDOWN_TO_START,
                PlayerState.IN_PROGRESS
            ))

        meditationInfoPager.isUserInputEnabled = isActiveState
    }

    /**
     * Ids come from the hash of each meditation id, and containsItem checks the same hash, so
     * FragmentStateAdapter keeps restored fragments that match. Two ids with equal hashes would
     * share one item id. Criteria pair with meditations by position, and a missing one gives null.
     */
    class MeditationInfoPagerAdapter(
        fragment: androidx.fragment.app.Fragment,
        val meditations: List<Meditation>,
        val criterias: List<Criteria> = emptyList()
    ) : FragmentStateAdapter(fragment) {

        override fun containsItem(itemId: Long): Boolean {
            return meditations.any { it.id.hashCode().toLong() == itemId }
        }

        override fun createFragment(position: Int) = MeditationInfoFragment.newInstance(
            meditations[position],
            criterias.getOrNull(position)
        )

        override fun getItemCount() = meditations.size

        override fun getItemId(position: Int): Long =
            meditations[position].id.hashCode()
                .toLong()
    }
}
