/*
 * Exercises the library tab, instructor and promo pages, favourites, home quick starts and the
 * quick-start tip under Robolectric. Each test signs in with a different phone number. signIn
 * stores the account and library before any screen opens. Views are found by walking the hierarchy
 * with texts and findViewsWithId. waitFor covers Room's background LiveData loads by idling the
 * main looper in short virtual steps while real time passes for other threads. The home test
 * reroutes Rx's io scheduler and restores it in finally, so the change does not outlast that test.
 */
package com.ixrira.app.ui.views.meditations

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth.AccountRepository
import app.auth.LibraryRepository
import app.di.SessionManager
import app.favorites.MeditationPhase
import app.home.quickstart.QuickstartDialog
import app.network.api.ApiProvider
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import androidx.navigation.fragment.NavHostFragment
import app.home.meditation.player.MeditationPlayerViewArgs
import app.meditation.player.Screen
import com.ixrira.app.infrastructure.coreapi.account.UserPreferences
import com.ixrira.app.infrastructure.db.RoomDB
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.ixrira.app.R
import com.ixrira.app.ui.MainActivity
import com.ixrira.app.ui.views.meditations.activity.InstructorDetailsActivity
import com.ixrira.app.ui.views.meditations.activity.PromoSubcategoryDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.ixrira.app.AppTestBase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J21-J26, signed in through the stand-in server whose library.json fills the library.
 */
class LibraryScreensTest : AppTestBase() {
    /**
     * Each step blocks until it is done, so a test starts with the account and library already
     * loaded.
     */
    private fun signIn(phone: String) {
        login(phone)
        get<AccountRepository>().fetchAccount().blockingAwait()
        get<LibraryRepository>().refreshLibrary().blockingGet()
    }

    /** Room's LiveData loads on its own thread: idle the main looper until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Each round moves the main looper 50 ms of virtual time and sleeps 20 ms so Room's thread
        // can post. The limit is 15 seconds of real time.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /**
     * Collects text depth first, parent before children. Buttons count because they extend
     * TextView, and any other leaf view adds nothing.
     */
    private fun texts(root: View): List<String> =
        if (root is TextView) listOf(root.text.toString())
        else if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()

    @Test
    fun libraryTabShowsCategoriesAndLocksPremiumForUnpaid() {
        signIn("+15550301")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.library
        // The category tabs are built from the loaded library, so the wait holds until at least
        // four exist.
        waitFor { (main.findViewById<TabLayout>(R.id.tabsCategories)?.tabCount ?: 0) >= 4 }
        val tabs = main.findViewById<TabLayout>(R.id.tabsCategories)!!
        val names = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        // The tab names are the failure message, so a missing category shows what was present
        // instead.
        assertTrue(names.toString(), names.containsAll(listOf("BREATHE", "FOCUS", "SLEEP")))
        tabs.getTabAt(names.indexOf("FOCUS"))!!.select()
        waitFor { texts(main.window.decorView).contains("Deep Focus") }
        // The premium class of the Focus tab shows its lock: the account has no subscription.
        waitFor { main.window.decorView.findViewsWithId(R.id.lockedImageView).any { it.isShown } }
    }

    /**
     * Returns this view and every descendant with the id, parent first, so rows that share the id
     * are all found.
     */
    private fun View.findViewsWithId(id: Int): List<View> =
        (if (this.id == id) listOf(this) else emptyList()) +
            (if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).findViewsWithId(id) } else emptyList())

    @Test
    fun instructorPageShowsTheInstructor() {
        signIn("+15550302")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The started intent may not be there at once, so the next line waits for it.
        InstructorDetailsActivity.launchActivity(host, "instr-ana")
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(InstructorDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.lstRecentClasses)!!
        // The instructor's name and bio appear among the list's texts once the data is delivered.
        waitFor { texts(list).contains("Ana Reyes") }
        assertTrue(texts(list).contains("Breath coach."))
    }

    @Test
    fun promoPageShowsItsClasses() {
        signIn("+15550303")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Unlike the instructor page, this started intent is read back at once, without a wait.
        PromoSubcategoryDetailsActivity.start(host, "sub-basics")
        val page = Robolectric.buildActivity(PromoSubcategoryDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.lstRecentClasses)!!
        waitFor { texts(list).contains("Calm Breath") }
        assertTrue(texts(list).contains("Basics"))
    }

    @Test
    fun favouriteIsKeptOnTheAccountAndRemoved() {
        signIn("+15550304")
        val favorites = get<SessionManager>().accountSync
        // Subscribed on io and awaited, so the lookup runs off the main thread.
        val meditation = get<LibraryRepository>().getMeditation("med-calm-breath").subscribeOn(Schedulers.io()).blockingGet()
        // Each call gives a fresh Room LiveData: observe one until the signed-in account is loaded.
        var emissions = 0
        // emissions counts every account emission, so later waits can tell that a new one arrived.
        val account = get<SessionManager>().accountLiveData.apply { observeForever { emissions++ } }
        waitFor { account.value != null }
        // The count before the update, so the wait below needs an emission caused by the update.
        val before = emissions
        // A signed-up user has a name and email (the account update sends them).
        account.value!!.apply { email = "Ada"; username = "Lovelace"; nickname = "ada@example.com" }
            .let { get<AccountRepository>().updateAccount(it).blockingAwait() }
        // the saved account reaches the account observers (favourites reload from it) before the toggle
        waitFor { emissions > before }
        // favourites reload from every account emission: each toggle waits for the account's saves and
        // refreshes to settle (about a second without an emission)
        val settle = {
            var seen = -1
            var quiet = 0
            waitFor { if (emissions == seen) quiet++ else { quiet = 0; seen = emissions }; quiet >= 15 }
        }
        // Quiet means 15 polls in a row with no new emission. Any emission resets the count to
        // zero.
        settle()
        // Reads the server's copy of the account and takes its favourites under the meditations
        // key. It is null if the account has no preferences.
        val onServer = { get<ApiProvider>().getAccountApi().getAccount().blockingGet().account.preferences?.favorites?.get("meditations") }
        favorites.toggleFavorite(meditation, MeditationPhase.PreMeditation)
        // The first toggle adds the meditation, so the server list becomes just its id, and the
        // local check agrees.
        waitFor { onServer() == listOf("med-calm-breath") }
        assertTrue(favorites.isFavorite(meditation))
        settle()
        // After another quiet period, the second toggle removes it, leaving an empty list rather
        // than null.
        favorites.toggleFavorite(meditation, MeditationPhase.PreMeditation)
        waitFor { onServer() == emptyList<String>() }
    }

    @Test
    fun homeTabListsTheGoalsQuickStartsOpensThePlayerAndShowsTheTipOnce() {
        signIn("+15550305")
        // Read on io, off the main thread as Room requires. The sleep goal set below is saved to
        // the server account before the main screen opens.
        val account = Single.fromCallable { get<RoomDB>().userDao.get() }.subscribeOn(Schedulers.io()).blockingGet()
        account.apply { email = "Ada"; username = "Lovelace"; nickname = "ada@example.com"; preferences = UserPreferences(goal = "goal-sleep") }
            .let { get<AccountRepository>().updateAccount(it).blockingAwait() }
        // the main tabs' startup refreshes the quick starts; the tip shows on this first visit
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.lstQuickStarts)!!
        // The list holds one quick start and its length, nothing else.
        waitFor { texts(list) == listOf("Evening Wind Down", "15 minutes") }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The tip is dismissed through its own button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDismiss)!!.performClick()
        // Layout gives the list a size, so row 0 has a view holder to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        waitFor { (host.childFragmentManager.primaryNavigationFragment as? MeditationPlayerView)?.view != null }
        val nav = host.navController
        val args = MeditationPlayerViewArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        // The player was opened for this meditation, with Home as its source screen.
        assertEquals("med-evening-wind-down" to Screen.Home, args.meditationId to Screen.fromTitle(args.source))
        // back from the player: the home tab, alone on the back stack
        main.onBackPressed()
        assertEquals(R.id.home, nav.currentDestination!!.id)
        // popBackStack returns false because the home destination is the only entry left.
        assertFalse(nav.popBackStack())
        // a later visit, the account saved again: no tip (io tasks run in turn on one thread, so once
        // a later one has run, the home tab's check has answered)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.single() }
        try {
            get<AccountRepository>().fetchAccount().blockingAwait()
            val shown = ShadowDialog.getShownDialogs().size
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // This io task was submitted after the new main screen's, so on the single thread it
            // runs only after them. Blocking on it therefore waits for the home tab's check.
            Single.just(0).subscribeOn(Schedulers.io()).blockingGet()
            waitFor { true }
            // The later visit showed no new dialog.
            assertEquals(shown, ShadowDialog.getShownDialogs().size)
        } finally {
            // Clears the handler so io is back to its default scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
    }

    @Test
    fun quickstartDialogDismisses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = QuickstartDialog()
        dialog.show(host.supportFragmentManager, "quickstart")
        // Showing a DialogFragment is a fragment transaction, so the looper is idled before its
        // dialog is reached.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.dialog!!.findViewById<View>(R.id.btnDismiss)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After dismissal the fragment no longer holds a dialog.
        assertTrue(dialog.dialog == null)
    }
}
