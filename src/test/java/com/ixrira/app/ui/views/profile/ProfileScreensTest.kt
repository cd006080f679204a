/*
 * Tests the profile tab of MainActivity and the screens its rows open, signed in as a fresh
 * account on the StandInBackend server from AppTestBase. Before each test, signIn logs in and
 * gives the account names through updateAccount, because the profile edits need them. Each test
 * opens the tab with profileTab, finds a row with row, follows the started activity with opened,
 * then checks the result by reading the server's copy of the account with account(), or the
 * photo's HTTP status with photoStatus. await pumps the main looper while it polls, because saves
 * go through Rx and the network.
 */
package com.ixrira.app.ui.views.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.settings.DeviceStatusType
import app.account.settings.ProfileMenuItem
import app.auth.*
import app.network.api.ApiProvider
import app.schedule.Weekday
import app.subscription.SubscriptionHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrira.app.R
import com.ixrira.app.ui.MainActivity
import com.ixrira.app.ui.views.profile.activity.*
import com.soundcloud.android.crop.Crop
import i.f.a.i.photo.PhotoPicker
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.*
import org.junit.Assert.*
import com.ixrira.app.AppTestBase
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import com.ixrira.app.infrastructure.db.RoomDB
import java.awt.image.BufferedImage
import java.io.File
import java.net.*
import javax.imageio.ImageIO

/** J45–J50: the profile tab and the screens its rows open, signed in against the stand-in server. */
class ProfileScreensTest : AppTestBase() {
    @Before
    fun signIn() {
        // A random two-digit suffix gives each test its own phone number, and so its own account
        // on the shared server.
        val phone = "+1555020${(10..99).random()}"
        login(phone)
        // an onboarded user has names (updateAccount needs them)
        get<AccountRepository>().fetchAccount().blockingAwait()
        // The Room read runs on Schedulers.io() and is blocked on, so it happens off the calling
        // thread.
        val user = Single.fromCallable { get<RoomDB>().userDao.get()!! }.subscribeOn(Schedulers.io()).blockingGet()
        // updateAccount needs the names filled in, so the fetched user is given them before it is
        // saved back to the server.
        get<AccountRepository>().updateAccount(user.apply { email = "First"; username = "Last"; nickname = "first@example.com" }).blockingAwait()
    }

    private fun await(check: () -> Boolean) {
        // Idles the main looper before each of up to 300 checks, with 20 ms between them (about 6
        // s), and fails with "timed out" when none passes.
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (check()) return; Thread.sleep(20) }
        fail("timed out")
    }

    /** What the server holds now. */
    private fun account() = get<ApiProvider>().accountApi.account.blockingGet().account

    /**
     * Opening the connection and reading responseCode sends the request; j45 expects 200 after the
     * upload and 404 after the removal.
     */
    private fun photoStatus() = (URL(server.baseUrl() + "content/account-${account().id}.png").openConnection() as HttpURLConnection).responseCode

    private fun pickPhotoOption(tab: ProfileView, option: Int) {
        // The avatar's tap opens a list dialog, and option selects its entry by position: j45 uses
        // 1 to pick a photo and 2 to remove it.
        row(tab, 4).requireViewById<View>(R.id.imgAvatar).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, option, option.toLong())
    }

    private fun profileTab(): ProfileView {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the tab does not navigate until the main looper idles, and only after that is
        // ProfileView the primary fragment.
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.profile
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as ProfileView
    }

    private fun row(tab: ProfileView, item: Any): View {
        val list = tab.requireView().requireViewById<RecyclerView>(R.id.lstProfile)
        // Finds the first adapter item equal to item, so both row indexes and menu enum values can
        // be passed.
        val position = ProfileView.getAdapter(tab).items.indexOf(item)
        // Scrolling and then idling lays the row out, because findViewHolderForAdapterPosition
        // returns null for positions that are not bound.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        // Pops the activity the tab started, checks its class and builds it from that same intent
        // so its extras reach the new screen.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun j45PhotoUploadedAndRemoved() {
        // The photo picker needs the storage permission before the pick option does anything.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val tab = profileTab()
        pickPhotoOption(tab, 1)
        // Writes a real 64×48 PNG to a temp file so that the upload carries valid image bytes.
        val png = File.createTempFile("pick", ".png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        tab.onActivityResult(PhotoPicker.PICK_REQUEST, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        val cropped = tab.photoPicker.croppedUri
        // The test writes the picked bytes to the picker's cropped URI itself, then reports the
        // crop as finished, which starts the upload.
        tab.requireContext().contentResolver.openOutputStream(cropped)!!.use { it.write(png.readBytes()) }
        tab.onActivityResult(Crop.REQUEST_CROP, Activity.RESULT_OK, null)
        await { photoStatus() == 200 }
        // Option 2 removes the photo; the server must answer 404 for it and the local profile's
        // firstName must become empty.
        pickPhotoOption(tab, 2)
        // the profile the app keeps holds the photo's address in firstName
        await { photoStatus() == 404 && Single.fromCallable { get<RoomDB>().userDao.get()!!.firstName ?: "" }.subscribeOn(Schedulers.io()).blockingGet() == "" }
    }

    @Test
    fun j46AccountEditedAndInvalidEmailRefused() {
        val tab = profileTab()
        row(tab, 4).requireViewById<View>(R.id.btnAction).performClick()
        val edit = opened(tab.requireActivity(), EditAccountActivity::class.java)
        edit.requireViewById<EditText>(R.id.edtFirstName).setText("Ada")
        edit.requireViewById<EditText>(R.id.edtLastName).setText("Lovelace")
        edit.requireViewById<EditText>(R.id.edtEmail).setText("not-an-email")
        // A malformed email keeps Save disabled; a valid one enables it.
        assertFalse(edit.requireViewById<View>(R.id.btnSave).isEnabled)
        edit.requireViewById<EditText>(R.id.edtEmail).setText("ada@example.com")
        edit.requireViewById<View>(R.id.btnSave).performClick()
        // The edit screen finishes only after the save, so the server reads that follow see the
        // new values.
        await { edit.isFinishing }
        assertEquals("Ada", account().email)
        assertEquals("ada@example.com", account().nickname)
    }

    @Test
    fun j47LightingToggleSavesLighting() {
        val tab = profileTab()
        row(tab, ProfileMenuItem.PREFERENCES).performClick()
        val prefs = opened(tab.requireActivity(), PreferencesActivity::class.java)
        prefs.requireViewById<View>(R.id.prefLighting).performClick()
        await { account().preferences?.lightingEnabled == true }
        // Only the toggled preference is saved; the notifications flag on the server stays null.
        assertNull(account().preferences?.notificationsEnabled)
        prefs.requireViewById<View>(R.id.rowGoal).performClick()
        assertEquals(GoalActivity::class.java.name, shadowOf(prefs).nextStartedActivity.component!!.className)
    }

    @Test
    fun j48ReminderToggleSavedAndReminderTimeSaved() {
        val tab = profileTab()
        row(tab, ProfileMenuItem.REMINDERS).performClick()
        val prefs = opened(tab.requireActivity(), NotificationPreferencesActivity::class.java)
        prefs.requireViewById<View>(R.id.meditationReminderPref).performClick()
        await { account().preferences?.reminder?.enabled == true }
        prefs.requireViewById<View>(R.id.rowReminderTime).performClick()
        // the toggle's reminder has no days and time yet
        val reminder = opened(prefs, ReminderActivity::class.java)
        reminder.requireViewById<CheckBox>(R.id.dayMo).isChecked = true
        reminder.requireViewById<View>(R.id.btnSaveReminder).performClick()
        await { reminder.isFinishing }
        // Ticking Monday alone must store exactly one day in the reminder frequency.
        assertEquals(listOf(Weekday.Mo), account().preferences?.reminder?.frequency?.days)
    }

    @Test
    fun j49SubscriptionStaysUnpaid() {
        val tab = profileTab()
        row(tab, DeviceStatusType.SUBSCRIPTION_STATUS).performClick()
        val screen = opened(tab.requireActivity(), SubscriptionActivity::class.java)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.lblNoPlans).visibility)
        screen.requireViewById<View>(R.id.btnSubscribe).performClick()
        // Play would now report a purchase; the stand-in server finds no payment for it.
        SubscriptionHandler.requireSubscriptionListener(screen.viewModel.subscriptionHandler)!!.onSubscriptionChanged("com.ixrira.app", "token-1")
        // A purchase the server cannot validate ends in the validation-error toast, and the screen
        // stays open.
        await { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.subscription_error_validation) }
        assertFalse(screen.isFinishing)
        // assertNotEquals(true, …) passes when the subscription is missing, null or inactive.
        assertNotEquals(true, account().subscription?.active)
    }

    @Test
    fun j50WebPageLoadsWithProgress() {
        val tab = profileTab()
        row(tab, ProfileMenuItem.FAQ).performClick()
        val web = opened(tab.requireActivity(), WebActivity::class.java)
        val view = web.requireViewById<WebView>(R.id.webView)
        // Checks the URL the WebView was given, then calls the client's page callbacks directly to
        // drive the progress bar.
        assertEquals(web.getString(R.string.profile_url_faq), shadowOf(view).lastLoadedUrl)
        shadowOf(view).webViewClient.onPageStarted(view, server.baseUrl(), null)
        assertEquals(View.VISIBLE, web.requireViewById<View>(R.id.progressBar).visibility)
        shadowOf(view).webViewClient.onPageFinished(view, server.baseUrl())
        assertEquals(View.GONE, web.requireViewById<View>(R.id.progressBar).visibility)
    }
}
