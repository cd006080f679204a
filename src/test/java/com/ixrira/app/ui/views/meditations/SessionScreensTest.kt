package com.ixrira.app.ui.views.meditations

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.AccountRepository
import app.auth.GroupRepository
import app.auth.LibraryRepository
import app.auth.MeditationRepository
import app.auth.ReferenceDataRepository
import app.meditation.entity.MeditationEventEntity
import app.meditation.player.Screen
import com.ixrira.app.R
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults
import com.ixrira.app.ui.views.meditations.activity.*
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.ixrira.app.AppTestBase
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.concurrent.TimeUnit
import app.device.readiness.DeviceStateController
import app.device.readiness.HapticDeviceController
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import standin.ble.StandInBleClient
import java.util.UUID

/**
 * J27-J29, J32-J34: the player (a session started and discarded), pickers, great work, result with
 * reflection, share to a group (a result, and a meditation from its details). J30: a session run to
 * its end on the stand-in Core is analysed.
 */
class SessionScreensTest : AppTestBase() {
    private val context = RuntimeEnvironment.getApplication()
    private val host by lazy { Robolectric.buildActivity(android.app.Activity::class.java).setup().get() }

    private lateinit var service: com.ixrira.app.infrastructure.services.MeditationForegroundService

    @Before fun signIn() {
        // The device manager answers the account it reads (none before sign-in, then the signed-in
        // one) and drops the selected Core with each answer: a Core is selected after the second.
        val devices = get<DeviceStateController>().getDevice()
        var answers = 0
        val answer = androidx.lifecycle.Observer<HapticDeviceController?> { answers++ }
        devices.observeForever(answer)
        waitUntil { answers == 1 }
        val phone = "+1555" + (1000..9999).random()
        login(phone)
        get<AccountRepository>().fetchAccount().blockingAwait()
        waitUntil { answers >= 2 }
        devices.removeObserver(answer)
        get<LibraryRepository>().refreshLibrary().blockingGet()
        get<ReferenceDataRepository>().fetchAllReferenceData().blockingAwait()
        service = bindTheSessionService()
    }

    @After fun resetTheClock() = RxJavaPlugins.setComputationSchedulerHandler(null)

    private fun idle() = repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun waitUntil(condition: () -> Boolean) {
        for (i in 0..1000) { if (condition()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        throw AssertionError("condition not met")
    }

    private fun event(sensors: com.ixrira.app.infrastructure.coreapi.events.MeditationEventSensorResults? = null) = MeditationEventEntity(UUID.randomUUID().toString(), Date(), meditationId = "med-calm-breath",
        techniquesUsed = listOf(), reflectionPrompt = null,
        meditationResults = MeditationEventResults(300.0, "good", 120.0, 60.0, 40.0, 20.0, 30.0, 62.0, 48.0, 7.0), sensorResults = sensors)
        .also { e -> val events = get<MeditationRepository>(); io.reactivex.Completable.defer { events.createEvent(e) }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait() }

    /** Opens the player of a meditation from the library, as its row does. */
    private fun openPlayer(meditationId: String): MeditationPlayerActivity {
        MeditationPlayerActivity.mPlay(host, meditationId, Screen.Library)
        return Robolectric.buildActivity(MeditationPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().also { idle() }
    }

    private fun MeditationPlayerActivity.lengthChips() =
        findViewById<com.google.android.material.chip.ChipGroup>(R.id.chipGroupDurations)!!.let { group -> (0 until group.childCount).map { group.getChildAt(it) as com.google.android.material.chip.Chip } }

    private fun RecyclerView.clickRow(i: Int) { measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(i)!!.itemView.performClick() }

    @Test fun backdropPickerReturnsTheChosenSoundscape() {
        val picker = Robolectric.buildActivity(MeditationAudioBackdropListActivity::class.java).setup().get()
        idle()
        picker.findViewById<RecyclerView>(R.id.lstBackdrops)!!.clickRow(1)
        assertEquals("med-rain-soundscape", shadowOf(picker).resultIntent.getStringExtra("EXTRA_SELECTED_BACKDROP_ID"))
    }

    @Test fun vibrationPickerReturnsTheChosenPattern() {
        val picker = Robolectric.buildActivity(MeditationVibrationPatternListActivity::class.java).setup().get()
        idle()
        picker.findViewById<RecyclerView>(R.id.lstVibrationPatterns)!!.clickRow(0)
        assertEquals("backdrop-purr", shadowOf(picker).resultIntent.getStringExtra("EXTRA_SELECTED_CUSTOM_VIBRATION_ID"))
    }

    @Test fun greatWorkOpensTheResultWhoseReflectionIsSaved() {
        val amplitude = okhttp3.mockwebserver.MockWebServer().also { app.di.AnalyticsEventTest.startAmplitudeServer(it) }
        com.amplitude.api.Amplitude.getInstance().setServerUrl(amplitude.url("/amplitude").toString()).setEventUploadThreshold(1)
        val event = event()
        MeditationGreatWorkActivity.show(host, event, Screen.Library, false)
        val greatWork = Robolectric.buildActivity(MeditationGreatWorkActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // J51: its showing is reported, with no insights for a session saved without them
        with(app.di.AnalyticsEventTest) { amplitude.awaitUpload { it.contains("\"event_type\":\"postmeditationShown\"") && it.contains("\"insight_count\":0") } }
        amplitude.shutdown()
        greatWork.findViewById<TextView>(R.id.btnResults)!!.performClick()
        val popover = Robolectric.buildActivity(MeditationResultPopoverActivity::class.java, shadowOf(greatWork).nextStartedActivity).setup().get()
        idle()
        val reflection = popover.findViewById<EditText>(R.id.editText) ?: run {
            popover.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.resultsPager)!!.currentItem = 1; idle(); popover.findViewById<EditText>(R.id.editText)!!
        }
        reflection.requestFocus()
        reflection.setText("calm and clear")
        Thread.sleep(900); idle()
        assertEquals("calm and clear", get<MeditationRepository>().getReflection(event.uuid).blockingGet().title)
    }

    @Test fun resultIsSharedToAGroup() {
        val groups = get<GroupRepository>()
        val groupId = groups.createGroup("Morning sit", "breath").blockingGet()
        val event = event()
        ShareToGroupActivity.start(host, null, event)
        val share = Robolectric.buildActivity(ShareToGroupActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        val before = groups.getGroupFeed(groupId, null).blockingGet().second.size
        share.findViewById<RecyclerView>(R.id.lstGroups)!!.clickRow(0)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(-1).performClick()
        idle()
        assertEquals(before + 1, groups.getGroupFeed(groupId, null).blockingGet().second.size)
    }

    @Test fun meditationIsSharedFromItsDetailsToOneOfTwoGroups() {
        val groups = get<GroupRepository>()
        groups.createGroup("Dawn", null).blockingGet(); groups.createGroup("Dusk", null).blockingGet()
        val player = openPlayer("med-calm-breath")
        player.findViewById<RecyclerView>(R.id.lstDetails)!!.apply { measure(0, 0); layout(0, 0, 1000, 4000) }.findViewById<View>(R.id.lblShare)!!.performClick()
        val share = Robolectric.buildActivity(ShareToGroupActivity::class.java, shadowOf(player).nextStartedActivity).setup().get()
        idle()
        assertEquals(2, share.groupsAdapter.itemCount)
        val picked = share.groupsAdapter.getItem(1)
        share.findViewById<RecyclerView>(R.id.lstGroups)!!.clickRow(1)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(-1).performClick()
        idle()
        assertEquals("shared Calm Breath", groups.getGroupFeed(picked.id, null).blockingGet().second.first().summary)
    }

    @Test fun premiumMeditationAsksUnpaidUserToSubscribe() {
        val player = openPlayer("med-deep-focus")
        assertEquals(context.getString(R.string.meditation_player_subscribe_to_core_studio), player.findViewById<TextView>(R.id.lblCoreStatus)!!.text)
    }

    @Test fun sessionStartsAndAnEarlyEndIsDiscarded() {
        val player = openPlayer("med-calm-breath")
        player.findViewById<TextView>(R.id.lblCoreBegin)!!.performClick()
        Thread.sleep(3500); idle()
        val cancel = player.findViewById<View>(R.id.btnCancel)!!
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelAndDiscard)!!.performClick()
        idle()
        assertEquals(View.INVISIBLE, cancel.visibility)
    }

    /** The player closed during its countdown starts no session. */
    @Test fun playerClosedDuringTheCountdownStartsNoSession() {
        MeditationPlayerActivity.mPlay(host, "med-calm-breath", Screen.Library)
        val controller = Robolectric.buildActivity(MeditationPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idle()
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        controller.get().findViewById<View>(R.id.lblCoreBegin)!!.performClick()
        controller.get().finish()
        controller.pause().stop().destroy()
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        idle()
        assertEquals(0.0, service.durationInSeconds, 0.0)
    }

    /** J27: a quick start is suggested, so it offers the length choices; the chosen length is the session's. */
    @Test fun quickStartOffersLengthsAndTheChosenOneIsPlayed() {
        get<LibraryRepository>().refreshQuickStarts(false).blockingAwait()
        val player = openPlayer("med-evening-wind-down")
        val chips = player.lengthChips()
        assertTrue(chips.map { it.text.toString() }.containsAll(listOf("3", "5", "10", "15", "20")))
        chips.first { it.text == "5" }.performClick()
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        player.findViewById<View>(R.id.lblCoreBegin)!!.performClick()
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        waitUntil { service.durationInSeconds == 300.0 }
    }

    /** J27-J29: a meditation's chosen length is stored, and the app, started again, opens its player with it. */
    @Test fun chosenLengthIsKeptForTheNextLaunch() {
        get<LibraryRepository>().refreshQuickStarts(false).blockingAwait()
        openPlayer("med-evening-wind-down").lengthChips().first { it.text == "10" }.performClick()
        org.koin.core.context.stopKoin()
        context.onCreate()
        assertEquals("10", openPlayer("med-evening-wind-down").lengthChips().single { it.isChecked }.text)
    }

    private fun runSession(core: HapticDeviceController?, dropLinkAt: Int? = null): Intent {
        MeditationPlayerActivity.mPlay(host, "med-calm-breath", Screen.Library)
        return runSession(shadowOf(host).nextStartedActivity, core, dropLinkAt)
    }

    companion object {
        /** Binding to the session's foreground service hands out the service itself, as on a device. */
        fun bindTheSessionService(): com.ixrira.app.infrastructure.services.MeditationForegroundService {
            val context = RuntimeEnvironment.getApplication()
            val service = Robolectric.buildService(com.ixrira.app.infrastructure.services.MeditationForegroundService::class.java).create().get()
            shadowOf(context).setComponentNameAndServiceForBindService(android.content.ComponentName(context, service.javaClass),
                service.onBind(android.content.Intent()))
            return service
        }

        /**
         * Opens the player of the intent, starts its session and runs it to its end, Rx time on a
         * TestScheduler; returns the great-work intent (the player, closed, is destroyed). The Core
         * stamps readings by the wall clock since the start, so the start moves back a second with
         * each virtual second. The Core's link drops once at second [dropLinkAt], if given, and is back
         * before the clock moves on.
         */
        fun runSession(playerIntent: Intent, core: HapticDeviceController?, dropLinkAt: Int? = null): Intent {
            val controller = Robolectric.buildActivity(MeditationPlayerActivity::class.java, playerIntent).setup()
            val player = controller.get()
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            // with a Core, Begin is pressed once the readiness check reports it ready
            val readiness = KoinContextHandler.get().get<app.di.SessionManager>().getDeviceDataHelperAccess().readinessState
            for (i in 0..1000) {
                if (core == null || readiness.value == app.device.readiness.ReadinessStatus.DEVICE_READY) break
                if (i == 1000) throw AssertionError("the Core is not ready")
                Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle()
            }
            // standing by, the player asks for the Core to be picked up
            shadowOf(Looper.getMainLooper()).idle()
            if (core != null) assertEquals(player.getString(R.string.meditation_player_status_pick_up_core), player.findViewById<TextView>(R.id.lblCoreStatus)!!.text.toString())
            val clock = TestScheduler()
            RxJavaPlugins.setComputationSchedulerHandler { clock }
            player.findViewById<View>(R.id.lblCoreBegin)!!.performClick()
            for (i in 0..3000) {
                shadowOf(player).peekNextStartedActivity()?.let { controller.pause().stop().destroy(); return it }
                if (i == dropLinkAt) {
                    StandInBleClient.CORE.dropLink()
                    // the app reconnects within its grace period, Rx time standing still meanwhile
                    for (j in 0..1000) {
                        if (core?.connectionState == app.bluetooth.DfuConnectionState.READYFORUSE) break
                        if (j == 1000) throw AssertionError("the Core did not reconnect")
                        Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle()
                    }
                }
                core?.meditationStartTime?.let { core.meditationStartTime = Date(it.time - 1000) }
                clock.advanceTimeBy(1, TimeUnit.SECONDS)
                shadowOf(Looper.getMainLooper()).idle()
                if (i > 310) Thread.sleep(10)
            }
            throw AssertionError("the session did not end")
        }
    }

    /** The event as the stand-in server holds it, once the player's upload has reached it. */
    private fun saved(uuid: String): MeditationEventEntity {
        for (i in 0..500) {
            runCatching { get<MeditationRepository>().fetchEvent(uuid).blockingGet() }.getOrNull()?.let { return it }
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("event $uuid not saved")
    }

    /**
     * J30: the stand-in Core streams heart rate and RR once a second; the analysis reaches the result.
     * J14: its link drops mid-session and the app reconnects, finds the session running on the Core
     * and restarts the heart-data stream.
     */
    @Test fun sessionRunToItsEndIsAnalysedAndItsResultShown() {
        // a user with a Core has Bluetooth on and has let the app scan (location)
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        // three earlier sessions, at the stand-in Core's heart rate, make the user's baseline
        val seconds = (1..300).map { it.toDouble() }
        val rr = (0 until 300).map { 60000 / (60 + it % 5) }
        repeat(3) { event(com.ixrira.app.infrastructure.coreapi.events.MeditationEventSensorResults(seconds, seconds, rr.map { 60000 / it }, rr, listOf(0.0), listOf(true))) }
        get<MeditationRepository>().fetchBaselines().blockingAwait()
        val core = HapticDeviceController(StandInBleClient.CORE.name!!, StandInBleClient.CORE, get())
        get<DeviceStateController>().selectMode(core)
        core.connect()
        try {
            val next = runSession(core, dropLinkAt = 150)
            val event = next.getSerializableExtra(MeditationGreatWorkActivity.EXTRA_EVENT) as MeditationEventEntity
            assertEquals(300.0, event.sensorResults!!.rrValues.size.toDouble(), 3.0)
            val stored = saved(event.uuid)
            assertEquals("good", stored.meditationResults.connectionQuality)
            assertEquals(62.0, stored.meditationResults.heartRate!!, 3.0)
            assertTrue(stored.meditationResults.hrv!! > 0 && stored.meditationResults.focusTotalPercentage != null)
            assertTrue(stored.detailedResults!!.hrGraphValues!![0].size > 20)
            // great work lists its insights: heart rate and HRV against the baseline
            val greatWork = Robolectric.buildActivity(MeditationGreatWorkActivity::class.java, next).setup().get()
            assertEquals(listOf("heart_rate", "hrv"), stored.insights!!.map { it.id })
            val insights = greatWork.findViewById<RecyclerView>(R.id.lstInsights)!!
            waitUntil { insights.adapter!!.itemCount == 2 }
            insights.measure(0, 0); insights.layout(0, 0, 1000, 2000)
            val texts = (0..1).map { insights.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.insightText)!!.text.toString() }
            assertTrue(texts.toString(), texts[0].startsWith("Your heartrate") && texts[1].startsWith("Your HRV"))
            // the result screen shows the saved event
            greatWork.findViewById<View>(R.id.btnResults)!!.performClick()
            val popover = Robolectric.buildActivity(MeditationResultPopoverActivity::class.java, shadowOf(greatWork).nextStartedActivity).setup().get()
            idle()
            assertEquals(context.getString(R.string.results_heart_rate_value, event.meditationResults.heartRate),
                popover.findViewById<TextView>(R.id.lblHeartRateValue)!!.text)
            popover.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.resultsPager)!!.currentItem = 1
            idle()
            assertTrue(popover.findViewById<TextView>(R.id.lblFocusValue)!!.text.endsWith("%"))
        } finally {
            core.disconnect()
        }
    }

    /** Without a Core there are no readings: the analysis fails and the session is saved as no data. */
    @Test fun sessionWithoutReadingsIsSavedAsNoData() {
        val event = runSession(null).getSerializableExtra(MeditationGreatWorkActivity.EXTRA_EVENT) as MeditationEventEntity
        assertEquals("nodata", saved(event.uuid).meditationResults.connectionQuality)
    }
}
