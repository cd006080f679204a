/*
 * Drives a new user from the SetupActivity launcher through sign-in and every onboarding step,
 * against the StandInBackend server and the CORE device. steps holds one lambda per screen, and
 * each ends by waiting for the next destination; go(from, to) runs steps[from until to], building
 * a fresh SetupActivity when from is 0. For example, go(0, 5) runs the phone, code, form, benefits
 * and experience steps and stops on goals, while go(0, 9) runs the whole flow to next_steps. Tests
 * run part of the flow and then check the server's account, the stored token, alarms,
 * notifications or the activity the screen started.
 */
package com.ixrira.app.ui.views.setup

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account.settings.AccountEditViewModel
import app.di.SessionManager
import app.network.api.ApiProvider
import app.schedule.Weekday
import app.storage.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.urbanairship.UAirship
import com.ixrira.app.R
import com.ixrira.app.ui.MainActivity
import com.ixrira.app.ui.views.meditations.SessionScreensTest
import com.ixrira.app.ui.views.meditations.activity.MeditationGreatWorkActivity
import com.ixrira.app.ui.views.setup.activity.SetupActivity
import com.ixrira.app.ui.views.pairing.activity.NoDeviceActivity
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import com.ixrira.app.AppTestBase
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.reactivex.plugins.RxJavaPlugins
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issues 9, 20, 29, 34, 37 and 40 (J03-J11, J13): a new user signs in and goes through onboarding from the launcher, against the stand-in server and Core. */
class OnboardingFlowTest : AppTestBase() {
    /**
     * Seven random digits give each test run a new account on the shared server.
     */
    private val phone = "+1555" + (1000000..9999999).random()
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<SetupActivity>
    private lateinit var activity: SetupActivity
    /**
     * Read again on every use, so it follows activity after a test replaces it.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.setupContainer) as NavHostFragment

    private fun waitFor(condition: () -> Boolean) {
        // Idles before each of up to 1000 checks, with 20 ms between them (about 20 s), and fails
        // with "timed out".
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /** Typed text reaches the view models after standardTextSubscribe's 250 ms debounce. */
    private fun type(id: Int, text: String) {
        find<EditText>(id).setText(text)
        // The 300 ms sleep outlasts the 250 ms debounce, and the idle then delivers the debounced
        // value on the main thread.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun at(id: Int) = waitFor { host.navController.currentDestination?.id == id }
    /**
     * Searches only the current destination's view; the non-null assertions make a missing view
     * fail at once.
     */
    private fun <T : View> find(id: Int): T = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<T>(id)!!
    /**
     * Uses the explicit-class Koin get, since this class defines no reified helper; each call
     * reads the server's current account.
     */
    private fun account() = KoinContextHandler.get().get<ApiProvider>(ApiProvider::class, null, null).accountApi.account.blockingGet().account

    private fun clickFirstRow(id: Int) {
        val list = find<RecyclerView>(id)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying the list out at a fixed 1080×1920 creates its child views, so child
        // 0 exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
    }

    private val steps = listOf<() -> Unit>(
        { type(R.id.editPhone, phone); find<View>(R.id.btnSendCode).performClick(); at(R.id.verify_code) },
        { type(R.id.editCode, server.lastSmsCode(phone)); find<View>(R.id.btnVerifyCode).performClick(); at(R.id.create_account) },
        {
            // The form is typed once the stored account has filled it.
            val form = host.childFragmentManager.primaryNavigationFragment as ViewModelStoreOwner
            // Waits until the view model holds this phone number, the sign that the stored account
            // has been loaded into the form.
            waitFor { form.getViewModel<AccountEditViewModel>().getPhoneNumber().value == phone }
            type(R.id.editFirstName, "Ada")
            type(R.id.editLastName, "Lovelace")
            type(R.id.editEmail, "ada@example.com")
            // The Done action on the email field submits the form; there is no separate button
            // press.
            find<EditText>(R.id.editEmail).onEditorAction(EditorInfo.IME_ACTION_DONE)
            at(R.id.device_benefits)
        },
        { find<View>(R.id.btnBenefitsContinue).performClick(); at(R.id.experiences) },
        { clickFirstRow(R.id.listExperiences); at(R.id.goals) },
        {
            // The experience and goal steps each save the first row's choice before they move on.
            clickFirstRow(R.id.listGoals); at(R.id.get_connected)
            // the pairing screen has read the account: a new one's Logout and "No Core" show
            waitFor { find<View>(R.id.btnLogout).visibility == View.VISIBLE }
        },
        {
            // the stand-in Core is found and paired by holding its buttons
            find<View>(R.id.btnContinue).performClick()
            // Reaching device_connected means the scan found CORE and the hold step finished.
            at(R.id.device_connected)
            find<View>(R.id.btnContinue).performClick()
            at(R.id.first_meditation)
        },
        {
            // the recommended meditation (the first quick start) plays in the player to its end
            waitFor { find<View>(R.id.btnBeginFirstMeditation).isEnabled }
            find<View>(R.id.btnBeginFirstMeditation).performClick()
            // Begin starts the player as a separate activity, whose intent is checked for the
            // recommended meditation's id.
            val player = shadowOf(activity).nextStartedActivity
            assertEquals("med-calm-breath", player.getStringExtra("meditation_id"))
            // The session's current device is the CORE controller paired in the step before, and
            // runSession plays the session on it.
            val core = KoinContextHandler.get().get<SessionManager>().getDeviceStatus().value!!
            assertEquals(MeditationGreatWorkActivity::class.java.name, SessionScreensTest.runSession(player, core).component!!.className)
            shadowOf(activity).nextStartedActivity // the great-work screen, which the player opened as it closed
            // Clears any computation scheduler handler left installed, so the reminder and later
            // steps run on real Rx threads.
            RxJavaPlugins.setComputationSchedulerHandler(null)
            at(R.id.reminders)
        },
        { find<CheckBox>(R.id.dayMo).isChecked = true; find<View>(R.id.btnSaveReminder).performClick(); at(R.id.next_steps) },
    )

    @Before fun coreCanBeFound() {
        // Location permission, GPS and Bluetooth must all be on, or the pairing step cannot find
        // the device.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Binds the session service that the first-meditation step plays through.
        SessionScreensTest.bindTheSessionService()
    }

    @After fun resetTheClock() = RxJavaPlugins.setComputationSchedulerHandler(null)

    private fun go(from: Int, to: Int) {
        // Only from 0 rebuilds the activity, so go(1, 2) continues on the screen an earlier go
        // left open.
        if (from == 0) { controller = Robolectric.buildActivity(SetupActivity::class.java).setup(); activity = controller.get() }
        steps.subList(from, to).forEach { it() }
    }

    @Test
    fun j03_invalidNumberIsRefusedAndAValidOneGetsACode() {
        // go(0, 0) runs no steps and only launches the activity, on the phone screen.
        go(0, 0)
        type(R.id.editPhone, "12345")
        assertFalse(find<View>(R.id.btnSendCode).isEnabled)
        assertEquals(View.VISIBLE, find<View>(R.id.lblPhoneError).visibility)
        // Builds a new activity and runs the phone step with the valid number; the server must
        // then hold a code.
        go(0, 1)
        assertNotNull(server.lastSmsCode(phone))
    }

    @Test
    fun j04_wrongCodeShowsTheErrorAndTheRightOneSignsIn() {
        go(0, 1)
        // The right code with one extra digit is wrong, so the error shows; step 1 then types the
        // right code into the same field.
        type(R.id.editCode, server.lastSmsCode(phone) + "9")
        find<View>(R.id.btnVerifyCode).performClick()
        waitFor { find<View>(R.id.lblCodeError).visibility == View.VISIBLE }
        go(1, 2)
        // A successful sign-in leaves a token under CURRENT_TOKEN, the server account holds this
        // phone, and the last analytics event is "firstImpressionLogin".
        assertNotNull(KoinContextHandler.get().get<Store>(Store::class, null, null).get("CURRENT_TOKEN", String::class.java))
        assertEquals(phone, account().phoneNumber)
        assertEquals("firstImpressionLogin", UAirship.shared().analytics.events.last().eventName)
    }

    @Test
    fun j05_nameAndEmailAreSavedOnDone() {
        go(0, 2)
        // On the empty form the create button starts disabled.
        assertFalse(find<View>(R.id.btnCreateAccount).isEnabled)
        go(2, 3)
        assertEquals("Ada", account().email)
        assertEquals("ada@example.com", account().nickname)
    }

    @Test
    fun j06_deviceBenefitsArePaged() {
        go(0, 3)
        // Waits for the benefits pager to hold exactly one page before the continue step runs.
        waitFor { find<ViewPager2>(R.id.benefitsPager).adapter?.itemCount == 1 }
        go(3, 4)
    }

    @Test
    fun j07_experienceIsSaved() {
        go(0, 5)
        // go(0, 5) stops right after the experience is chosen, so only that preference is checked.
        assertNotNull(account().preferences!!.experience)
    }

    @Test
    fun j08_goalIsSaved() {
        go(0, 6)
        assertNotNull(account().preferences!!.goal)
    }

    @Test
    fun j09_reminderIsSavedScheduledShownAndScheduledAgain() {
        // Runs every step, so the reminder has been saved and its alarm set.
        go(0, 9)
        assertEquals(listOf(Weekday.Mo), account().preferences!!.reminder!!.frequency!!.days)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // Fires the earliest scheduled alarm, which should post the reminder notification.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // the fired alarm is gone; the receiver sets the next one from the stored reminder
        waitFor { notifications.allNotifications.size == 1 && alarms.peekNextScheduledAlarm() != null }
        // The notification's content intent reopens SetupActivity.
        assertEquals(SetupActivity::class.java.name, shadowOf(notifications.allNotifications[0].contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun j10_j11_j04_firstMeditationPlayedThenNextStepsCompletedOpenTheMainTabsWhoseLogoutShowsSignInWhereSigningInAgainOpensTheTabs() {
        go(0, 9)
        // After the full flow the next-steps screen shows its completed title.
        assertEquals(context.getString(R.string.next_steps_completed), find<TextView>(R.id.lblNextStepsTitle).text)
        find<View>(R.id.btnNextStepsDone).performClick()
        // Done marks the account active on the server and starts MainActivity, whose intent the
        // test then builds.
        waitFor { account().userState == "active" }
        val tabs = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tabs.component!!.className)
        // Profile, log out: the sign-in screen stays (the first meditation's outcome was this onboarding's)
        val main = Robolectric.buildActivity(MainActivity::class.java, tabs).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.profile
        shadowOf(Looper.getMainLooper()).idle()
        val mainHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val list = mainHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.lstProfile)!!
        // Scrolls to the last row and returns its logout button, or null while that row is not
        // bound yet, which is why it is polled.
        val footer = { list.scrollToPosition(list.adapter!!.itemCount - 1); list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView?.findViewById<View>(R.id.btnLogout) }
        waitFor { footer() != null }
        footer()!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // Builds the sign-in screen from the intent MainActivity started, replacing activity so
        // that host and find follow it.
        activity = Robolectric.buildActivity(SetupActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.find_account, host.navController.currentDestination!!.id)
        // the account is past onboarding: signing in again opens the main tabs
        steps[0]()
        type(R.id.editCode, server.lastSmsCode(phone)); find<View>(R.id.btnVerifyCode).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun j04_j10_accountThatPairedItsCoreSignsInAgainToItsFirstMeditation() {
        // Stops after pairing, before the first meditation, so the account is still "newuser".
        go(0, 7)
        assertEquals("newuser", account().userState)
        // signed out (as after a reinstall), the account signs in again
        var signedOut = false
        // Logs out through SessionManager and waits for its completion, clearing the session
        // without leaving the app.
        KoinContextHandler.get().get<SessionManager>(SessionManager::class, null, null).logout().subscribe { signedOut = true }
        waitFor { signedOut }
        go(0, 1)
        type(R.id.editCode, server.lastSmsCode(phone)); find<View>(R.id.btnVerifyCode).performClick()
        // A returning new user with a paired device skips the earlier steps and lands on
        // first_meditation.
        at(R.id.first_meditation)
        // the step names the goal's quick start, and Begin opens the player with it
        waitFor { find<TextView>(R.id.lblFirstMeditation).text == "Calm Breath" && find<View>(R.id.btnBeginFirstMeditation).isEnabled }
        find<View>(R.id.btnBeginFirstMeditation).performClick()
        assertEquals("med-calm-breath", shadowOf(activity).nextStartedActivity.getStringExtra("meditation_id"))
    }

    @Test
    fun j13_pairingStepGoesBack() {
        go(0, 6)
        // Back from get_connected returns to the goals step.
        activity.onBackPressedDispatcher.onBackPressed()
        at(R.id.goals)
    }

    @Test
    fun j13_newUserWithoutACoreGoesThroughNoCoreToTheFirstMeditation() {
        go(0, 6)
        // The "No Core" button shows for a new user on the pairing step and opens
        // NoDeviceActivity.
        assertEquals(View.VISIBLE, find<View>(R.id.btnNoCore).visibility)
        find<View>(R.id.btnNoCore).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NoDeviceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Pausing, stopping and then restarting the setup activity stands for coming back from
        // NoDeviceActivity, which must move the flow on to first_meditation.
        controller.pause().stop().restart().start().resume()
        at(R.id.first_meditation)
    }
}
