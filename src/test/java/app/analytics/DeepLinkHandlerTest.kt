/*
 * Checks the path of a push link: the handler registered with Airship stores a pending screen, and
 * opening it from a hosted fragment starts the player and clears the pending state. The session
 * comes from the Koin context that the test base sets up.
 */
package app.analytics

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di.SessionManager
import com.ixrira.app.application.App
import com.ixrira.app.ui.views.meditations.activity.MeditationPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.ixrira.app.AppTestBase
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J52: a push's link is parsed, kept until the app opens it, and then opens its screen once. */
class DeepLinkHandlerTest : AppTestBase() {
    @Test
    fun pushLinkOpensItsScreen() {
        val session = KoinContextHandler.get().get<SessionManager>(SessionManager::class, null, null)
        // the handler App registered with Airship, as a push's link reaches it
        val handler = com.urbanairship.UAirship.shared().deepLinkListener!!
        // Text that is not a link must leave nothing pending.
        handler.onDeepLink("not a link")
        assertNull(DeepLinkHandler.getPendingScreenId())

        handler.onDeepLink("https://ixrira.app/meditation/med-calm-breath")
        // A meditation link stores the explore tab's index as the pending screen.
        assertEquals(NavTab.EXPLORE.toIndex(), DeepLinkHandler.getPendingScreenId())

        // A plain AppCompatActivity with an attached fragment gives openPendingDeepLink a host to
        // start activities from; Robolectric records the start instead of running it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        DeepLinkHandler.openPendingDeepLink(fragment, session)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MeditationPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("med-calm-breath", started.getStringExtra("meditation_id"))
        // After the screen opens, nothing stays pending.
        assertNull(DeepLinkHandler.getPendingScreenId())
    }
}
