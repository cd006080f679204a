/*
 * Lets group tests act as two accounts. The app account signs in through AppTestBase.login and is
 * given names on the server. The second account is built outside Koin, with its own ApiClient,
 * token and in-memory RoomDB inside a GroupRepository. Screens are reached by asking
 * SessionManager for the primary tab and building MainActivity from the Intent it recorded,
 * keeping at most one alive. Waiting is fixed rather than conditional: idle pumps the main looper
 * 40 times, 25 ms apart, about a second.
 */
package com.ixrira.app.ui.views.groups

import android.content.ContextWrapper
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.recyclerview.widget.RecyclerView
import app.auth.AccountRepository
import app.auth.GroupRepository
import app.di.AppModule
import app.di.OnboardingState
import app.di.SessionManager
import app.meditation.entity.GroupEntity
import app.network.api.ApiClient
import app.network.api.ApiProvider
import com.ixrira.app.infrastructure.coreapi.account.UpdateAccountBody
import org.robolectric.android.controller.ActivityController
import com.ixrira.app.R
import com.ixrira.app.infrastructure.coreapi.auth.LoginBody
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody
import com.ixrira.app.infrastructure.db.RoomDB
import com.ixrira.app.ui.MainActivity
import com.ixrira.app.ui.views.groups.activity.*
import i.f.a.i.photo.SwipeActionCallback
import org.junit.Assert.*
import com.ixrira.app.AppTestBase
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Group test helpers: App with the stand-in server, a signed-in app account and a second account. */
open class GroupsTestBase : AppTestBase() {
    protected val app = RuntimeEnvironment.getApplication()
    /**
     * A getter reads the current Koin context on every access. AppTestBase stops the graph after
     * each test, so a cached value would point at a stopped one. The same holds for repo.
     */
    protected val koin get() = KoinContextHandler.get()
    protected val repo get() = koin.get<GroupRepository>()

    protected fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
    /**
     * The observer makes Room's LiveData compute. The value is read after idle's fixed wait, so it
     * is null if nothing arrived in that time.
     */
    protected fun <T> LiveData<T>.await(): T? { observeForever { }; idle(); return value }
    /**
     * A random seven-digit suffix gives each sign-in a new phone among 9,000,000 values, keeping
     * accounts apart on the class-wide server.
     */
    protected fun phone() = "+1555" + (1000000..9999999).random()
    /**
     * Returns the phone. After login it sets names on the server, and refreshAccount then pulls
     * them into the local account.
     */
    protected fun signIn() = phone().also { login(it); named(koin.get(), it); koin.get<AccountRepository>().refreshAccount() }
    private fun named(api: ApiProvider, p: String) = api.accountApi.updateAccount(UpdateAccountBody(p, "Ann", "Lee", "", null)).blockingGet()
    /**
     * syncGroups first brings the server's groups into the local database, so the list observed
     * afterwards matches the server.
     */
    protected fun mine(): List<GroupEntity> = repo.run { syncGroups().blockingAwait(); observeGroups().await()!! }
    protected fun other(): GroupRepository {
        // The second account gets its own ApiClient using AppModule's Moshi, so it shares no token
        // or storage with the app's graph.
        val p = phone(); val api = ApiClient(server.baseUrl(), AppModule().moshi, app)
        api.authenticationApi.requestSmsCode(RequestSmsCodeBody(p)).blockingGet()
        // The token from the login response is set on this client only.
        api.setAuthToken(api.authenticationApi.login(LoginBody(p, server.lastSmsCode(p))).blockingGet().tokenValue)
        named(api, p)
        // The in-memory database keeps the second account's local state only for the life of this
        // object. Main-thread queries are allowed because the tests run on the main thread.
        return GroupRepository(app, api, Room.inMemoryDatabaseBuilder(app, RoomDB::class.java).allowMainThreadQueries().build())
    }
    private var main: ActivityController<MainActivity>? = null
    protected fun groupsTab(state: OnboardingState.Groups = OnboardingState.Groups()): Fragment {
        // The previous MainActivity is taken down in lifecycle order first, so only one set of
        // tabs is observing at a time.
        main?.pause()?.stop()?.destroy()
        koin.get<SessionManager>().openPrimaryTab(app, state)
        // The local val shadows the property. Inside also, main still refers to the property,
        // which stores the controller so the next call can destroy it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app as ContextWrapper).nextStartedActivity).setup().also { main = it }.get()
        idle()
        return (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    }
    protected fun dialog() = ShadowDialog.getLatestDialog()
    /**
     * The latest dialog may be the AppCompat or the platform AlertDialog; either way its positive
     * button is clicked, then the looper idles.
     */
    protected fun confirm() { dialog().let { (it as? AlertDialog)?.getButton(BUTTON_POSITIVE) ?: (it as android.app.AlertDialog).getButton(BUTTON_POSITIVE) }.performClick(); idle() }
    /**
     * Asks the callback to fill the buttons for the laid-out view holder at pos, then calls the
     * first button's listener with pos. The view holder must exist, or !! throws.
     */
    protected fun swipe(cb: SwipeActionCallback, list: RecyclerView, pos: Int) =
        mutableListOf<SwipeActionCallback.SwipeButton>().also { cb.fillButtons(list.findViewHolderForAdapterPosition(pos)!!, it) }[0].listener.onClick2(pos)
}
