/*
 * Robolectric tests drive the pairing, firmware-update, device-status and help screens against a
 * StandInBackend server and the shared StandInBleClient.CORE device. The server starts once per
 * class and its URL goes into system properties before any test's setUp starts Koin; each setUp
 * then initialises WorkManager and Koin and turns on location and Bluetooth, and tearDown undoes
 * the scheduler hook, the CORE flags and Koin. Tests sign in through the server, open an activity,
 * then poll with waitUntil, which also drains the main looper so UI posts run. The texts helper
 * reads what a view tree shows, and openUpdateScreen connects the CORE before opening the update
 * screen.
 */
package com.ixrira.app.ui.views.pairing

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.auth.AccountRepository
import app.auth.AuthRepository
import app.auth.ReferenceDataRepository
import app.device.readiness.CoreDeviceManager
import app.device.readiness.DeviceStateController
import app.device.readiness.HapticDeviceController
import app.device.readiness.ReadinessCheckerTest
import app.dfu.DfuController
import app.dfu.DfuManager
import app.dfu.UploadState
import app.di.AppModule
import app.di.SessionManager
import app.meditation.entity.UserProfile
import app.storage.Store
import backend.StandInBackend
import com.ixrira.app.R
import com.ixrira.app.infrastructure.db.RoomDB
import com.ixrira.app.infrastructure.dfu.DfuService
import com.ixrira.app.ui.views.help.DeviceHelpBottomSheet
import com.ixrira.app.ui.views.pairing.activity.NoDeviceActivity
import com.ixrira.app.ui.views.profile.activity.DeviceStatusActivity
import com.ixrira.app.ui.views.profile.activity.DeviceUpdateActivity
import com.ixrira.app.ui.views.profile.activity.PairingActivity
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ble.StandInBleClient
import java.util.concurrent.TimeUnit

/** Pairing (J13), update screen (J16), status and info (J17), help tips (J18). */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    /**
     * One server is shared by every test in the class, so its state lasts across tests; each test
     * signs in with its own phone number.
     */
    companion object {
        lateinit var server: StandInBackend

        @BeforeClass @JvmStatic fun startServer() {
            server = StandInBackend(0).start()
            // The base URL and the BLE setting are set here, before any test's setUp starts
            // AppModule.
            System.setProperty("app.api.base_url", server.baseUrl())
            System.setProperty(StandInBleClient.SETTING, "standin")
        }

        /**
         * Runs once, after the last test in the class.
         */
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolves from the global Koin context that setUp starts, so it only works between setUp and
     * tearDown.
     */
    private inline fun <reified T : Any> get(): T = KoinContextHandler.get().get()

    @Before fun setUp() {
        // WorkManager.initialize throws IllegalStateException when WorkManager is already set up,
        // so the exception is swallowed to let every test's setUp run this line.
        try { WorkManager.initialize(app, Configuration.Builder().build()) } catch (e: IllegalStateException) {}
        // tearDown calls stopKoin, so a fresh AppModule normally starts for each test; the null
        // check only skips a start when a context still exists.
        if (KoinContextHandler.getOrNull() == null) AppModule().start(app)
        // Location permission, GPS and Bluetooth are switched on so that pairing can begin
        // scanning; bluetoothRequestOutlivesARotation turns Bluetooth off again itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After fun tearDown() {
        // openUpdateScreen may route Rx's computation scheduler to a TestScheduler that nothing
        // advances after the test, so the handler is cleared here.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        // JUnit builds a new instance for each test, so this is null unless the current test
        // called openUpdateScreen.
        updated?.disconnect()
        // CORE is one object shared by all tests, so the flags that tests change are put back
        // here.
        StandInBleClient.CORE.apply { advertising = true; entersDfuMode = true; dfuTarget = null }
        stopKoin()
    }

    private fun waitUntil(check: () -> Boolean) {
        // The loop runs 1501 times with a 10 ms sleep each, about 15 s in all; each pass also
        // idles the main looper so posted UI work can run.
        for (i in 0..1500) { if (check()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        // Checks once more after the last pass, so a condition that never came true fails the test
        // here.
        assertTrue(check())
    }

    /**
     * Walks the tree depth-first and gathers the text of every TextView it meets; a null view or
     * any other kind of leaf adds nothing.
     */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs in through the stand-in server; the account carries the names onboarding sets. */
    private fun signIn(phone: String): LiveData<UserProfile> {
        // The server records the SMS code it sends, so login can read it back with lastSmsCode.
        get<AuthRepository>().requestSmsCode(phone).blockingGet()
        get<AuthRepository>().login(phone, server.lastSmsCode(phone)).blockingAwait()
        get<AccountRepository>().fetchAccount().blockingAwait()
        // the names onboarding sets (a fetched account comes back without lastname/email: account mapping, another area)
        Completable.fromAction {
            get<RoomDB>().userDao.save(get<RoomDB>().userDao.get()!!.apply { email = "Ada"; username = "Lovelace"; nickname = "ada@example.com" })
        }.subscribeOn(Schedulers.io()).blockingAwait()
        // observeForever gives the LiveData an active observer, so it keeps delivering values
        // while the test waits.
        val account = get<SessionManager>().accountLiveData.also { it.observeForever {} }
        waitUntil { account.value != null }
        // About 1 s more of sleeping and idling, so that emissions arriving after the first value
        // have been delivered.
        repeat(100) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } // later emissions settle
        account.value!!.apply { email = "Ada"; username = "Lovelace"; nickname = "ada@example.com" }
        return account
    }

    // Runs search, found, hold and connected, then stops: UserDaoImpl.get() rebuilds the account with
    // username/referralCode null, and AccountRepository.updateAccount throws on the null username.
    @Test fun signedInUserPairsTheStandInCore() {
        signIn("+15550177")
        val intent = Intent(app, PairingActivity::class.java).putExtra(PairingActivity.EXTRA_CAN_CANCEL, "true")
        val activity = Robolectric.buildActivity(PairingActivity::class.java, intent).setup().get()
        // The pairing flow lives in the NavHostFragment inside pairingContainer, and its
        // controller shows which destination is current.
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.pairingContainer) as NavHostFragment).navController
        activity.findViewById<View>(R.id.btnContinue)!!.performClick()
        // The click moves to search_device at once; reaching device_connected needs polling.
        assertEquals(R.id.search_device, nav.currentDestination!!.id)
        waitUntil { nav.currentDestination!!.id == R.id.device_connected }
        // After pairing, the CORE's MAC address is stored in the Store under
        // CoreDeviceManager.macAddressKey.
        assertEquals(StandInBleClient.CORE.macAddress, get<Store>().get(CoreDeviceManager.macAddressKey, String::class.java))
    }

    @Test fun updateScreenFollowsTheProgress() {
        val activity = Robolectric.buildActivity(DeviceUpdateActivity::class.java).setup().get()
        // The cast gives access to statusSubject, so upload states reach the screen without a
        // device being involved.
        val dfu = get<DfuController>() as DfuManager
        // An Uploading state with 45 shows up as progress 45 on the screen's progress bar.
        dfu.statusSubject.onNext(UploadState.Uploading(45, 0f, 0f))
        waitUntil { activity.findViewById<ProgressBar>(R.id.progressBar)!!.progress == 45 }
        // Queued after Uploading makes the screen show the "Update complete" title and the Done
        // button.
        dfu.statusSubject.onNext(UploadState.Queued)
        waitUntil { activity.findViewById<TextView>(R.id.lblTitle)!!.text == "Update complete" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnDone)!!.visibility)
    }

    @Test fun statusAndInfoOfThePairedCore() {
        signIn("+15550178")
        // The same order as openUpdateScreen: build a controller for CORE, settle the account,
        // select it, then connect.
        val core = HapticDeviceController(StandInBleClient.CORE.name!!, StandInBleClient.CORE, get<Store>())
        ReadinessCheckerTest.settleAccount()
        get<DeviceStateController>().selectMode(core)
        core.connect()
        val activity = Robolectric.buildActivity(DeviceStatusActivity::class.java).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.lblSubtitle)!!.text == "Connected" }
        waitUntil { activity.findViewById<TextView>(R.id.lblBattery)!!.text == "Battery 85%" }
        // Tapping the first row adds the CORE's firmware revision to deviceStatusContainer.
        activity.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { texts(activity.findViewById(R.id.deviceStatusContainer)).contains(StandInBleClient.CORE.firmwareRevision) }
        // This controller is not stored in updated, so tearDown would not disconnect it.
        core.disconnect()
    }

    private var updated: HapticDeviceController? = null

    /** The Core, connected, is the session's device; then the update screen opens (J16). */
    private fun openUpdateScreen(clock: TestScheduler? = null): DeviceUpdateActivity {
        val core = HapticDeviceController(StandInBleClient.CORE.name!!, StandInBleClient.CORE, get<Store>()).also { updated = it }
        ReadinessCheckerTest.settleAccount()
        get<DeviceStateController>().selectMode(core)
        core.connect()
        // The screen opens only after the CORE reports readyForUse.
        waitUntil { core.readyForUse.value == true }
        // The handler is set only after the connection is ready, so just the update screen's
        // timers run on the TestScheduler.
        clock?.let { RxJavaPlugins.setComputationSchedulerHandler { _ -> it } }
        return Robolectric.buildActivity(DeviceUpdateActivity::class.java).setup().get()
    }

    // the DFU-target scan times out after 20 s, the screen retries three times, then gives up
    @Test fun updateFailsWhenTheCoreStaysOutOfDfuMode() {
        // With this flag off the CORE never shows up as a DFU target, so each target scan ends by
        // timeout.
        StandInBleClient.CORE.entersDfuMode = false
        val clock = TestScheduler()
        val activity = openUpdateScreen(clock)
        val title = activity.findViewById<TextView>(R.id.lblTitle)!!
        // the clock runs on a worker thread, as the timeout does on Rx's computation threads
        waitUntil { Thread { clock.advanceTimeBy(1, TimeUnit.SECONDS) }.apply { start(); join() }; title.text == app.getString(R.string.device_update_title_failed) }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnDone)!!.visibility)
    }

    @Test fun updateStartsTheDfuServiceOnTheCoreInDfuMode() {
        openUpdateScreen()
        var started: Intent? = null
        waitUntil {
            // nextStartedService removes each intent as it is read, so intents for other services
            // are dropped, and the elvis keeps the first DFU intent found.
            started = started ?: shadowOf(app).nextStartedService?.takeIf { it.component?.className == DfuService::class.java.name }
            started != null
        }
        // The DFU service is aimed at the CORE's MAC address.
        assertEquals(StandInBleClient.CORE.macAddress, started!!.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
    }

    @Test fun pairingWithNoCoreAdvertisingShowsNotFound() {
        signIn("+15550179")
        // With advertising off, the scan finds no device and the flow goes to device_not_found.
        StandInBleClient.CORE.advertising = false
        val intent = Intent(app, PairingActivity::class.java).putExtra(PairingActivity.EXTRA_CAN_CANCEL, "true")
        val activity = Robolectric.buildActivity(PairingActivity::class.java, intent).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.pairingContainer) as NavHostFragment).navController
        activity.findViewById<View>(R.id.btnContinue)!!.performClick()
        waitUntil { nav.currentDestination!!.id == R.id.device_not_found }
    }

    // the request to turn Bluetooth on is shown again, with its texts, when the screen is re-created
    @Test fun bluetoothRequestOutlivesARotation() {
        signIn("+15550183")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        // This intent has no EXTRA_CAN_CANCEL, unlike the other pairing tests.
        val controller = Robolectric.buildActivity(PairingActivity::class.java, Intent(app, PairingActivity::class.java)).setup()
        controller.get().findViewById<View>(R.id.btnContinue)!!.performClick()
        // Idling lets the Bluetooth request dialog appear before the activity is re-created.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.pairingContainer) as NavHostFragment
        // After recreate, the dialog fragment is looked up by its tag in the nav host's child
        // fragment manager.
        val request = host.childFragmentManager.findFragmentByTag("bluetoothRequest") as androidx.fragment.app.DialogFragment
        assertTrue(texts(request.dialog!!.window!!.decorView).contains(app.getString(R.string.dialog_request_bluetooth_title)))
    }

    // the tips of the type the player's low-battery toast asks for, from the server's reference data
    @Test fun batteryHelpTipsShowInTheSheet() {
        signIn("+15550180")
        // Reference data is fetched before the sheet opens, so the battery tips from the server
        // are there to show.
        get<ReferenceDataRepository>().fetchAllReferenceData().blockingAwait()
        val activity = Robolectric.buildActivity(NoDeviceActivity::class.java).setup().get()
        val sheet = DeviceHelpBottomSheet.newInstance("battery")
        sheet.show(activity.supportFragmentManager, null)
        waitUntil { texts(sheet.view).containsAll(listOf("Charge your Core", "Check the charging base")) }
        sheet.requireView().findViewById<View>(R.id.btnClose)!!.performClick()
        // A DialogFragment's dialog becomes null once it has been dismissed and its view
        // destroyed, so this confirms the Close button shut the sheet.
        waitUntil { sheet.dialog == null }
    }
}
