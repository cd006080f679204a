/*
 * Sets up the main screen in onCreate. It links the bottom navigation to the NavHostFragment and
 * observes SessionManager's primary tab and refresh events. It then calls runStartupTasks, follows
 * any stored deep link and records a launch with AppRater. Its four collaborators are resolved
 * lazily, on first access. The companion gives Java callers static access to the activity's
 * EventHandler, its destination field and the fragment reload.
 */
package com.ixrira.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.auth.DeepLinkManager
import app.auth.GroupRepository
import app.di.AppConfigStore
import app.di.OnboardingState
import app.di.SessionManager
import app.meditation.player.Screen
import app.rater.AppRater
import app.toast.DeepLinkRouteMap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrira.app.R
import com.ixrira.app.domain.DeepLink
import com.ixrira.app.ui.views.groups.activity.JoinGroupActivity
import com.ixrira.app.ui.views.meditations.activity.InstructorDetailsActivity
import com.ixrira.app.ui.views.meditations.activity.MeditationPlayerActivity
import com.ixrira.app.ui.views.meditations.activity.PromoSubcategoryDetailsActivity

/**
 * Host of the main tabs: a NavHostFragment in R.id.container driven by the bottom navigation.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Each result is cast to the expected type, so a value of another type, or null, fails on
     * first access.
     */
    private val sessionManager: SessionManager by lazy { InjectMainViewModel(this, null, null).invoke() as SessionManager }
    private val deepLinkManager: DeepLinkManager by lazy { InjectGroupsService(this, null, null).invoke() as DeepLinkManager }
    private val groupRepository: GroupRepository by lazy { InjectRepository(this, null, null).invoke() as GroupRepository }
    private val appConfigStore: AppConfigStore by lazy { InjectSecondViewModel(this, null, null).invoke() as AppConfigStore }

    private var currentDestination: OnboardingState = OnboardingState.Idle

    private val eventHandler = EventHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // NavigationUI matches menu item ids to destination ids, so the bottom menu and the nav
        // graph must use the same ids.
        NavigationUI.setupWithNavController(findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!, navHostFragment.navController)
        sessionManager.getPrimaryTabEvent().observe(this, NavigationObserver(this))
        sessionManager.getRefreshEvent().observe(this, EventObserver(this))
        sessionManager.runStartupTasks()
        // a stored link opens its screen (promo, instructor, meditation, else an invite's group); every
        // launch counts toward the rating prompt
        openDeepLink(deepLinkManager.consumeDeepLink())
        // onCreate runs again whenever the activity is recreated, for example on rotation, and
        // every run calls trackLaunch.
        AppRater(appConfigStore).trackLaunch(this)
    }

    private fun openDeepLink(deepLink: DeepLink?) {
        // A null link or a null id opens nothing.
        val id = deepLink?.id ?: return
        // DeepLinkRouteMap turns the type's ordinal into a route number. Numbers 1 to 3 open one
        // screen by id, and any other number passes the whole link to JoinGroupActivity.
        when (DeepLinkRouteMap.`$SwitchMap$com$ixrira$app$domain$DeepLink$Type`[deepLink.type.ordinal]) {
            1 -> PromoSubcategoryDetailsActivity.launchActivity(this, id)
            2 -> InstructorDetailsActivity.launchActivity(this, id)
            3 -> MeditationPlayerActivity.mPlay(this, id, Screen.Library)
            else -> JoinGroupActivity.openDeepLink(this, deepLink)
        }
    }

    /**
     * Reloads the fragment on screen: a refresh event arrived.
     */
    class EventHandler {
        fun handle(activity: MainActivity) {
            val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            reloadCurrentFragment(activity, navHostFragment.navController)
        }
    }

    companion object {
        fun start(context: Context) {
            // CLEAR_TASK, which only works together with NEW_TASK, empties the existing task so
            // MainActivity is its only activity; NEW_TASK also lets a context that is not an
            // activity start it.
            context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        @JvmStatic
        fun getEventHandler(activity: MainActivity): EventHandler = activity.eventHandler

        @JvmStatic
        fun setCurrentDestination(activity: MainActivity, destination: OnboardingState) {
            activity.currentDestination = destination
        }

        /**
         * Replaces the current destination with a fresh instance of itself.
         */
        @JvmStatic
        fun reloadCurrentFragment(activity: MainActivity, navController: NavController) {
            // With no current destination, nothing happens.
            val id = navController.currentDestination?.id ?: return
            // Popping inclusively removes the destination itself, so navigate(id) builds a new
            // fragment instead of reusing the old one.
            navController.popBackStack(id, true)
            navController.navigate(id)
        }
    }
}
