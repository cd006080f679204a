package com.ixrira.app.ui.views.history

import android.content.DialogInterface
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.MeditationRepository
import app.meditation.entity.MeditationEventEntity
import app.meditation.haptic.MeditationHistory
import app.network.api.ApiProvider
import app.storage.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.ixrira.app.R
import com.ixrira.app.infrastructure.db.RoomDB
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults
import com.ixrira.app.ui.MainActivity
import com.ixrira.app.ui.views.history.activity.HistoryInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.ixrira.app.AppTestBase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date
import java.util.concurrent.Executors

/** J35, J36: the journey tab with sessions from the stand-in server; chart mode, explanation, delete. */
class HistoryViewTest : AppTestBase() {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun journeyTabShowsSessionsStatsExplanationAndDeletes() {
        login("+15550301")
        // Three sessions recorded (Date(): Robolectric's clock stands in for System.currentTimeMillis here) on another device, 1 to 3 days ago
        for (day in 1..3) {
            val event = MeditationEventEntity(
                uuid = "history-$day", startedAt = Date(Date().time - day * 86_400_000L), timeZone = "UTC",
                meditationId = "med-calm-breath", techniquesUsed = listOf("breath"), reflectionPrompt = null,
                meditationResults = MeditationEventResults(600.0, "good", 300.0, 200.0, 50.0, 30.0, 40.0, 62.0, 40.0 + day, 7.5))
            get<ApiProvider>().meditationEventsApi.addMeditationEvent(MeditationHistory.toDto(event)).blockingGet()
        }
        get<Store>().put(MeditationRepository.LAST_EVENTS_KEY, Date(0))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.journey
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val view = host.childFragmentManager.primaryNavigationFragment as HistoryView
        val list = view.requireView().findViewById<RecyclerView>(R.id.listHistory)!!
        waitFor { list.adapter!!.itemCount == 4 }
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        assertEquals("3", main.findViewById<TextView>(R.id.txtSecondaryStat)!!.text.toString())
        assertEquals("42", main.findViewById<TextView>(R.id.txtPrimaryStat)!!.text.toString())

        val tabs = main.findViewById<TabLayout>(R.id.tabs)!!
        tabs.selectTab(tabs.getTabAt(1))
        assertEquals("Avg calm", main.findViewById<TextView>(R.id.txtPrimaryStatLabel)!!.text.toString())
        main.findViewById<android.view.View>(R.id.imgInfo)!!.performClick()
        val info = Robolectric.buildActivity(HistoryInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Calm", info.findViewById<TextView>(R.id.txtHistoryInfoTitle)!!.text.toString())
        assertEquals(1, info.findViewById<LinearLayout>(R.id.containerHistoryInfo)!!.childCount)

        val dao = get<RoomDB>().meditationEventDao
        val stored = { Executors.newSingleThreadExecutor().submit<List<MeditationEventEntity>> { dao.getRecentEvents(10).blockingGet() }.get() }
        view.confirmDelete(stored().first { it.uuid == "history-1" })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { stored().map { it.uuid } == listOf("history-2", "history-3") }
        val onServer = get<ApiProvider>().meditationEventsApi.getMeditationEventsHistory("1970-01-01T00:00:00.000Z", "2100-01-01T00:00:00.000Z").blockingGet()
        assertEquals(listOf("history-2", "history-3"), onServer.meditationEvents.map { it.uuid })
    }
}
