package com.ixrira.app.ui

import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.AccountRepository
import app.auth.DeepLinkManager
import app.auth.GroupRepository
import app.di.OnboardingState
import app.network.api.ApiProvider
import com.ixrira.app.infrastructure.coreapi.account.UpdateAccountBody
import app.di.SessionManager
import app.storage.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrira.app.R
import com.ixrira.app.application.ForegroundBackgroundListener
import com.ixrira.app.infrastructure.db.RoomDB
import com.ixrira.app.ui.views.groups.activity.GroupDetailsView
import com.ixrira.app.ui.views.groups.activity.JoinGroupActivity
import com.ixrira.app.ui.views.meditations.activity.InstructorDetailsActivity
import com.ixrira.app.ui.views.meditations.activity.MeditationPlayerActivity
import com.ixrira.app.ui.views.setup.activity.SetupActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.ixrira.app.AppTestBase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J01, J02, J11, J54 (and J52's stored and pushed links): the app as it starts (App, Koin, the launcher) against the stand-in backend.
 */
class LauncherTest : AppTestBase() {
    /**
     * Checks the condition every 50 ms for up to 15 s, idling the main looper each time so posted
     * callbacks and LiveData deliveries run. The final assertTrue fails the test if the time ran
     * out.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    @Test
    fun signedOutStartShowsSignIn() {
        val activity = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.setupContainer) as NavHostFragment
        // With no sign-in beforehand, the launcher's graph rests on find_account.
        assertEquals(R.id.find_account, host.navController.currentDestination!!.id)
    }

    @Test
    fun signedInStartOpensTabsAndSwitchesTabs() {
        login("+15550201")
        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        // nextStartedActivity removes the Intent from the shadow's queue, so a second read would
        // not see it again.
        val started = shadowOf(setup).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // MainActivity is built from the launcher's own Intent so it gets whatever extras the
        // launcher put on it.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertEquals(R.id.home, host.navController.currentDestination!!.id)
        // Selecting the item runs the same navigation as a tap, and it completes without idling,
        // as the next check shows.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.library
        assertEquals(R.id.library, host.navController.currentDestination!!.id)
    }

    @Test
    fun openPrimaryTabGroupsSelectsGroupsTab() {
        val context = RuntimeEnvironment.getApplication()
        get<SessionManager>().openPrimaryTab(context, OnboardingState.Groups())
        // openPrimaryTab started the activity from the application context, so the Intent sits on
        // the application's shadow.
        val started = shadowOf(context as ContextWrapper).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        // Idling lets the tab selection that MainActivity posts take effect before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.groups, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId)
    }

    @Test
    fun returningToForegroundReloadsTheLibrary() {
        login("+15550202")
        val db = get<RoomDB>()
        // Room refuses queries on the main thread, which the test runs on
        val categories = { java.util.concurrent.Executors.newSingleThreadExecutor().submit<Int> { db.categoryDao().categoryPojos.size }.get() }
        // Nothing has filled the categories yet, so any later rise comes from the foreground
        // event.
        assertEquals(0, categories())
        val listener = get<ForegroundBackgroundListener>()
        // ON_STOP then ON_START replays a trip to the background and back, calling the listener
        // directly instead of moving ProcessLifecycleOwner.
        listener.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        listener.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        waitFor { categories() > 0 }
    }

    @Test
    fun storedInviteLinkOpensItsGroupAtStart() {
        login("+15550204")
        // The link is handed over before MainActivity exists. Its creation then starting
        // JoinGroupActivity shows the stored link was picked up at start.
        get<DeepLinkManager>().handleBranchLink(JSONObject().put("\$canonical_identifier", "group/g-1"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(JoinGroupActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun pushExtrasOnTheLauncherOpenTheirGroup() {
        login("+15550205")
        // The launcher gets the push's extras and passes the link on to MainActivity, which opens
        // the group screen with the public id from deepLinkArg.
        val push = Intent(RuntimeEnvironment.getApplication(), SetupActivity::class.java).putExtra("deepLinkType", "group").putExtra("deepLinkArg", "g-2")
        val setup = Robolectric.buildActivity(SetupActivity::class.java, push).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(setup).nextStartedActivity).setup().get()
        val join = shadowOf(main).nextStartedActivity
        assertEquals(JoinGroupActivity::class.java.name, join.component!!.className)
        assertEquals("g-2", join.getStringExtra(JoinGroupActivity.EXTRA_PUBLIC_ID))
    }

    /** The main tabs the launcher opens, started with a push's link extras. */
    private fun mainFromPush(type: String, arg: String): MainActivity {
        val push = Intent(RuntimeEnvironment.getApplication(), SetupActivity::class.java).putExtra("deepLinkType", type).putExtra("deepLinkArg", arg)
        val setup = Robolectric.buildActivity(SetupActivity::class.java, push).setup().get()
        // The same launcher-to-tabs chain as the group push test, with MainActivity built from the
        // launcher's Intent.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(setup).nextStartedActivity).setup().get()
    }

    @Test
    fun pushExtrasOnTheLauncherOpenTheirMeditationsPlayer() {
        login("+15550206")
        val player = shadowOf(mainFromPush("meditation", "med-calm-breath")).nextStartedActivity
        assertEquals(MeditationPlayerActivity::class.java.name, player.component!!.className)
        // The player receives the deepLinkArg value as its meditation_id extra.
        assertEquals("med-calm-breath", player.getStringExtra("meditation_id"))
    }

    @Test
    fun pushExtrasOnTheLauncherOpenTheirInstructorOnAFreshInstall() {
        login("+15550207")
        // signed in as the code screen leaves it: the account stored, the library not yet fetched
        get<AccountRepository>().fetchAccount().blockingAwait()
        val main = mainFromPush("instructor", "instr-ana")
        // the instructors are fetched before the page starts (none is stored yet)
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(InstructorDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.lstRecentClasses)!!
        // The adapter is set only after the instructor is loaded asynchronously.
        waitFor { list.adapter != null }
        assertEquals("Ana Reyes", (list.adapter as InstructorDetailsActivity.InstructorAdapter).headerModel.fullName)
    }

    @Test
    fun logoutFromProfileTabAfterAGroupClearsTokenAndStoreAndShowsSignIn() {
        login("+15550203")
        val context = RuntimeEnvironment.getApplication()
        val sessionManager = get<SessionManager>()
        // Gives the signed-in account names on the server before the profile tab loads it.
        get<ApiProvider>().accountApi.updateAccount(UpdateAccountBody("+15550203", "Ann", "Lee", "", null)).blockingGet()
        // a group's details opened first: its feed observes the account, which logout clears
        sessionManager.openPrimaryTab(context, OnboardingState.Groups(get<GroupRepository>().createGroup("Feed", null).blockingGet()))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(context as ContextWrapper).nextStartedActivity).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // Waiting until the group details are the primary fragment ensures its feed is observing
        // the account before logout.
        waitFor { host.childFragmentManager.primaryNavigationFragment is GroupDetailsView }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.profile
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.lstProfile)!!
        // RecyclerView creates views only near the visible range, so each attempt scrolls to the
        // last item. The view holder stays null until a layout pass, which the idling in waitFor
        // provides.
        val footer = { list.scrollToPosition(list.adapter!!.itemCount - 1); list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView?.findViewById<View>(R.id.btnLogout) }
        waitFor { footer() != null }
        // Logout asks first, and the dialog's positive button on the next line confirms it.
        footer()!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // one main-thread task at a time, so the token is read as the sign-in screen is started
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        // Runs one main-looper task at a time and stops as soon as an activity is started, so the
        // checks see the state at that moment. While the looper is idle it sleeps, letting
        // background work post more tasks. Gives up after 15 s.
        while (shadowOf(main).peekNextStartedActivity() == null && System.currentTimeMillis() < end) if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        assertFalse(sessionManager.hasStoredToken())
        assertNull(get<Store>().get("CURRENT_TOKEN", String::class.java))
        val setup = Robolectric.buildActivity(SetupActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val setupHost = setup.supportFragmentManager.findFragmentById(R.id.setupContainer) as NavHostFragment
        assertEquals(R.id.find_account, setupHost.navController.currentDestination!!.id)
        // The sign-in screen shows find_account and starts nothing itself, so it does not bounce
        // back into the tabs.
        assertNull(shadowOf(setup).nextStartedActivity)
    }
}
