/*
 * Turns incoming link strings into a pending DeepLink2, which fragments act on later. onDeepLink
 * parses the URL through parseDeepLink and stores the result in a companion field that every
 * instance and the static helpers share. A fragment can read getPendingScreenId to choose a tab,
 * then call openPendingDeepLink, which runs navigate and clears the pending link. onPushReceived
 * records whether the link arrived by push, and that flag decides whether onDeepLink asks the
 * session to refresh.
 */
package app.analytics

import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import app.di.SessionManager
import app.meditation.player.Screen
import com.ixrira.app.infrastructure.services.MeditationForegroundService
import com.ixrira.app.ui.views.meditations.activity.InstructorDetailsActivity
import com.ixrira.app.ui.views.meditations.activity.MeditationPlayerActivity
import com.ixrira.app.ui.views.meditations.activity.PromoSubcategoryDetailsActivity
import com.ixrira.app.ui.views.profile.activity.SubscriptionActivity
import com.urbanairship.push.PushMessage
import com.urbanairship.actions.DeepLinkListener
import com.urbanairship.push.PushListener
import java.net.URI
import timber.log.Timber

class DeepLinkHandler(private val appSession: SessionManager) : PushListener, DeepLinkListener {

    companion object {

        /**
         * Opens the activity for upgrade, meditation, instructor and promo links. Any other link
         * type opens nothing, and so does any link while getPlaybackState() is true. Returns true
         * in every case.
         */
        fun navigate(currentDeepLink: DeepLink2, fragment: Fragment, appSession: SessionManager): Boolean {
            if (!MeditationPlayerActivity.getPlaybackState()) {
                if (currentDeepLink is DeepLink2.UpgradeLink) {
                    SubscriptionActivity.show(fragment, 0)
                } else if (currentDeepLink is DeepLink2.MeditationLink) {
                    MeditationPlayerActivity.mPlay(
                        fragment.requireContext(),
                        currentDeepLink.id, Screen.Library
                    )
                } else if (currentDeepLink is DeepLink2.InstructorLink) {
                    InstructorDetailsActivity.launchActivity(
                        fragment.requireContext(),
                        currentDeepLink.id
                    )
                } else if (currentDeepLink is DeepLink2.PromoSubcategoryLink) {
                    PromoSubcategoryDetailsActivity.launchActivity(
                        fragment.requireContext(),
                        currentDeepLink.id
                    )
                }
            }
            return true
        }

        /**
         * Consumes the pending link. It is cleared even when navigate opened nothing, so a second
         * call does nothing.
         */
        fun openPendingDeepLink(fragment: Fragment, appSession: SessionManager) {
            currentDeepLink?.run {
                navigate(this, fragment, appSession)
            }
            currentDeepLink = null
        }

        /**
         * Reads the pending link's tab through toIndex without clearing it. Returns null when no
         * link is pending or the link has no screen, such as an InstructorLink.
         */
        fun getPendingScreenId(): Int? {
            var screen: Int? = null
            currentDeepLink?.run {
                this.screen?.run {
                    screen = this.toIndex()
                }
            }
            return screen
        }

        /**
         * A newer link overwrites one that has not been opened yet.
         */
        private var currentDeepLink: DeepLink2? = null
    }

    // Set when the link came with a push message, so the session refresh is skipped once
    var fromPush = false

    override fun onPushReceived(message: PushMessage, fromPush: Boolean) {
        this.fromPush = fromPush
        Timber.e("Got Push Message $fromPush)")
    }

    /**
     * Returns true even for rejected links. Nothing is stored while
     * MeditationForegroundService.isRunning is true.
     */
    override fun onDeepLink(deeplink: String): Boolean {
        Timber.i("onDeepLink : $deeplink")
        if (isServiceInactive().not()) return true

        if (URLUtil.isValidUrl(deeplink)) {
            // URI.create throws IllegalArgumentException on malformed syntax. Such a link is
            // logged and dropped without touching currentDeepLink or fromPush.
            val uri = try {
                URI.create(deeplink)
            } catch (e: IllegalArgumentException) {
                Timber.e("invalid URL : $deeplink")
                return true
            }
            // An unrecognised path stores null, which also drops any earlier pending link.
            currentDeepLink = parseDeepLink(uri)
            if (fromPush.not())
                appSession.emitRefresh()
            // Resetting the flag means the skip applies to one link only.
            fromPush = false
        } else {
            Timber.e("invalid URL : $deeplink")
        }
        return true
    }

    private fun isServiceInactive(): Boolean {
        return !MeditationForegroundService.isRunning
    }

    private fun parseDeepLink(uri: URI): DeepLink2? {
        val path = uri.path
        // A leading slash yields an empty first part. For example, "/meditation/42" gives ["",
        // "meditation", "42"], so root is "meditation" and second is "42".
        val parts = path.split("/")
        // An empty path splits to a single element, so it is rejected here.
        if (parts.size < 2) {
            Timber.e("invalid : no parts : $path")
            return null
        }

        val root = parts[1]
        var second: String? = null
        if (parts.size > 2)
            second = parts[2]

        // Only these five roots are recognised, and any other root yields null.
        return when (root) {
            "explore" -> {
                DeepLink2.ExploreLink()
            }
            "meditation" -> {
                // Meditation and instructor links need an id segment. Without one the result is
                // null.
                second?.let {
                    DeepLink2.MeditationLink(it)
                }
            }
            "instructor" -> {
                second?.let {
                    DeepLink2.InstructorLink(it)
                }
            }
            "upgrade" -> {
                DeepLink2.UpgradeLink()
            }
            "home" -> {
                DeepLink2.HomeLink()
            }
            else -> null
        }
    }
}
