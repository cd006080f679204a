/*
 * Checks the history tab against five sessions that were posted to the server before the app opens
 * the tab. It covers row count, totals, streak, a two-week bar chart, the focus and calm tabs, the
 * info screen and deletion. The chart is drawn onto a Canvas subclass that records drawRect calls,
 * which turns bars into slot indexes without rendering pixels. Room reads go through a separate
 * executor because Room rejects queries on the main thread, and that is the test's thread under
 * Robolectric.
 */
package com.ixrira.app.ui.views.history

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.AccountRepository
import app.meditation.entity.MeditationEventEntity
import app.meditation.haptic.MeditationHistory
import app.network.api.ApiProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.ixrira.app.R
import com.ixrira.app.infrastructure.db.RoomDB
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults
import com.ixrira.app.ui.MainActivity
import com.ixrira.app.ui.custom.HistoryChartView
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
    /**
     * Each round advances the main looper by 50 ms of virtual time and sleeps 20 ms of real time
     * so background threads can post results. It stops after 15 seconds of real time and then
     * fails the assertion.
     */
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
        // Sessions recorded on another device (Date(): Robolectric's clock stands in for System.currentTimeMillis here)
        // today and 1, 2, 4 and 9 days ago; this device has refreshed nothing yet
        val days = listOf(0, 1, 2, 4, 9)
        // The ninth result field is 40 plus the day (40, 41, 42, 44, 49). The seventh is 0.3 plus
        // 0.05 per day (0.30, 0.35, 0.40, 0.50, 0.75). The stats asserted below follow from these
        // offsets.
        for (day in days) {
            val event = MeditationEventEntity(
                uuid = "history-$day", startedAt = Date(Date().time - day * 86_400_000L), timeZone = "UTC",
                meditationId = "med-calm-breath", techniquesUsed = listOf("breath"), reflectionPrompt = null,
                meditationResults = MeditationEventResults(600.0, "good", 300.0, 200.0, 0.5, 0.3, 0.3 + day * 0.05, 62.0, 40.0 + day, 7.5))
            // Each post is awaited, so all five sessions are on the server before the account is
            // fetched.
            get<ApiProvider>().meditationEventsApi.addMeditationEvent(MeditationHistory.toDto(event)).blockingGet()
        }
        // The account as the sign-in fetches it (VerifyViewModel), with the date of its first session
        get<AccountRepository>().fetchAccount().blockingAwait()
        // Room's LiveData only queries while it is observed, so an empty observer keeps it live
        // until lastSeen arrives.
        val account = get<RoomDB>().userDao.observeUpdate().apply { observeForever { } }
        waitFor { account.value?.lastSeen != null }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.journey
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val view = host.childFragmentManager.primaryNavigationFragment as HistoryView
        val list = view.requireView().findViewById<RecyclerView>(R.id.listHistory)!!
        // Five sessions give six rows. The list is then measured and laid out so its rows exist.
        waitFor { list.adapter!!.itemCount == 6 }
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // The secondary stat counts the five sessions. The primary stat, 43, matches the mean of
        // the ninth field: 216 / 5 = 43.2.
        assertEquals("5", main.findViewById<TextView>(R.id.txtSecondaryStat)!!.text.toString())
        assertEquals("43", main.findViewById<TextView>(R.id.txtPrimaryStat)!!.text.toString())
        // Only today and the two days before run on without a gap
        val insights = main.findViewById<LinearLayout>(R.id.containerInsights)!!
        assertEquals("You are on a 3 day streak", (insights.getChildAt(0) as TextView).text.toString())
        // Two weeks of 100-pixel slots, today last: a bar in the slot of each day with a session
        val chart = main.findViewById<HistoryChartView>(R.id.historyChart)!!
        val bars = mutableListOf<Int>()
        // A width of 1400 px gives fourteen 100 px slots. A session d days old lands in slot 13
        // minus d.
        chart.layout(0, 0, 1400, 100)
        chart.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                // Only rectangles with positive height count as bars, so zero-height shapes add
                // nothing.
                if (top < bottom) bars.add((left / 100).toInt())
            }
        })
        // Days 0, 1, 2, 4 and 9 map to slots 13, 12, 11, 9 and 4. Both sides are compared in
        // ascending order.
        assertEquals(days.map { 13 - it }.sorted(), bars)

        val tabs = main.findViewById<TabLayout>(R.id.tabs)!!
        // Focus: the shares the session analysis stores, as percents
        tabs.selectTab(tabs.getTabAt(2))
        // The seventh field sums to 2.30 over five sessions, a mean of 0.46, shown as 46. The 75%
        // equals the session nine days ago, the largest of the five.
        assertEquals("46", main.findViewById<TextView>(R.id.txtPrimaryStat)!!.text.toString())
        assertEquals("75%", main.findViewById<TextView>(R.id.txtSecondaryStat)!!.text.toString())
        // Tab 1 labels its stat as calm, and its info button opens an explanation screen with a
        // single entry.
        tabs.selectTab(tabs.getTabAt(1))
        assertEquals("Avg calm", main.findViewById<TextView>(R.id.txtPrimaryStatLabel)!!.text.toString())
        main.findViewById<android.view.View>(R.id.imgInfo)!!.performClick()
        val info = Robolectric.buildActivity(HistoryInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Calm", info.findViewById<TextView>(R.id.txtHistoryInfoTitle)!!.text.toString())
        assertEquals(1, info.findViewById<LinearLayout>(R.id.containerHistoryInfo)!!.childCount)

        val dao = get<RoomDB>().meditationEventDao
        // Each call queries Room on a new single-thread executor and blocks for the answer, so the
        // main thread can poll it.
        val stored = { Executors.newSingleThreadExecutor().submit<List<MeditationEventEntity>> { dao.getRecentEvents(10).blockingGet() }.get() }
        // Deletion goes through the view's confirmation dialog, and pressing its positive button
        // confirms it.
        view.confirmDelete(stored().first { it.uuid == "history-1" })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The local store drops history-1 and keeps the others newest first. The server, queried
        // across a very wide range, must agree.
        waitFor { stored().map { it.uuid } == listOf("history-0", "history-2", "history-4", "history-9") }
        val onServer = get<ApiProvider>().meditationEventsApi.getMeditationEventsHistory("1970-01-01T00:00:00.000Z", "2100-01-01T00:00:00.000Z").blockingGet()
        assertEquals(listOf("history-0", "history-2", "history-4", "history-9"), onServer.meditationEvents.map { it.uuid })
    }
}
