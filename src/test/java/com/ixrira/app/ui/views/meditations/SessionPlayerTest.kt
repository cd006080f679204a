package com.ixrira.app.ui.views.meditations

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
import backend.StandInBackend
import com.ixrira.app.R
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults
import com.ixrira.app.ui.views.meditations.activity.*
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.UUID

/**
 * J27: the player, from a meditation's details to a session started and discarded.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = com.ixrira.app.application.App::class)
class SessionPlayerTest {
    companion object {
        lateinit var server: StandInBackend

        @BeforeClass @JvmStatic fun startServer() {
            server = StandInBackend(0).start()
            System.setProperty("app.api.base_url", server.baseUrl())
            System.setProperty("ixrira.device", "standin")
        }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val host by lazy { Robolectric.buildActivity(android.app.Activity::class.java).setup().get() }
    private inline fun <reified T : Any> get(): T = KoinContextHandler.get().get(T::class)

    @Before fun signIn() {
        val phone = "+1555" + (1000..9999).random()
        get<app.auth.AuthRepository>().requestSmsCode(phone).blockingGet()
        get<app.auth.AuthRepository>().login(phone, server.lastSmsCode(phone)).blockingAwait()
        get<AccountRepository>().fetchAccount().blockingAwait()
        get<LibraryRepository>().refreshLibrary().blockingGet()
        get<ReferenceDataRepository>().fetchAllReferenceData().blockingAwait()
        // binding to the session's foreground service hands out the service itself, as on a device
        val service = Robolectric.buildService(com.ixrira.app.infrastructure.services.MeditationForegroundService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(android.content.ComponentName(context, service.javaClass),
            service.onBind(android.content.Intent()))
    }

    @After fun tearDown() = stopKoin()

    private fun idle() = repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun event() = MeditationEventEntity(UUID.randomUUID().toString(), Date(), meditationId = "med-calm-breath",
        techniquesUsed = listOf(), reflectionPrompt = null,
        meditationResults = MeditationEventResults(300.0, "good", 120.0, 60.0, 40.0, 20.0, 30.0, 62.0, 48.0, 7.0))
        .also { e -> val events = get<MeditationRepository>(); io.reactivex.Completable.defer { events.createEvent(e) }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait() }

    private fun RecyclerView.clickRow(i: Int) { measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(i)!!.itemView.performClick() }

    @Test fun premiumMeditationAsksUnpaidUserToSubscribe() {
        MeditationPlayerActivity.mPlay(host, "med-deep-focus", Screen.Library)
        val player = Robolectric.buildActivity(MeditationPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        assertEquals(context.getString(R.string.meditation_player_subscribe_to_core_studio), player.findViewById<TextView>(R.id.lblCoreStatus)!!.text)
    }

    @Test fun sessionStartsAndAnEarlyEndIsDiscarded() {
        MeditationPlayerActivity.mPlay(host, "med-calm-breath", Screen.Library)
        val player = Robolectric.buildActivity(MeditationPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        player.findViewById<TextView>(R.id.lblCoreBegin)!!.performClick()
        Thread.sleep(3500); idle()
        val cancel = player.findViewById<View>(R.id.btnCancel)!!
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelAndDiscard)!!.performClick()
        idle()
        assertEquals(View.INVISIBLE, cancel.visibility)
    }

}
