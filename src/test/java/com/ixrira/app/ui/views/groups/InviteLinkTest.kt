/*
 * Drives a group invite from start to finish under Robolectric. The settings screen's dialog shows
 * a link, the first account signs out, and a second sign-in opens that link through the setup
 * screen. The main screen then forwards to the join screen. The class hooks publish the link
 * service's base URL as a system property once for the whole class. Each test swaps the JVM-wide
 * default TLS socket factory for the server's and restores the saved one afterwards, so the order
 * is trust, test, untrust.
 */
package com.ixrira.app.ui.views.groups

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.di.SessionManager
import com.ixrira.app.R
import com.ixrira.app.ui.MainActivity
import com.ixrira.app.ui.views.groups.activity.GroupSettingsActivity
import com.ixrira.app.ui.views.groups.activity.JoinGroupActivity
import com.ixrira.app.ui.views.setup.activity.SetupActivity
import io.branch.referral.Branch
import org.conscrypt.Conscrypt
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J42, J43, J52: an invite link made and opened through the Branch SDK, whose API is the
 * stand-in server's https listener. TLS on both ends is Conscrypt's (Robolectric's provider: the JDK's own
 * TLS fails once Conscrypt is installed), the client trusting the listener's certificate.
 */
class InviteLinkTest : GroupsTestBase() {
    companion object {
        /**
         * The listener runs on the given Conscrypt provider, and its base URL is set once per
         * class, before any test runs.
         */
        @BeforeClass @JvmStatic fun branchUp() { System.setProperty("app.branch.base_url", server.startLinkService(Conscrypt.newProvider()).linkBaseUrl()) }
        @AfterClass @JvmStatic fun branchDown() { System.clearProperty("app.branch.base_url") }
    }
    private lateinit var tls: SSLSocketFactory
    @Before fun trust() {
        // The previous default is kept in tls so untrust can put it back. Without that, later
        // tests in the same JVM would keep using this server's socket factory.
        tls = HttpsURLConnection.getDefaultSSLSocketFactory(); HttpsURLConnection.setDefaultSSLSocketFactory(server.tls().socketFactory)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // granted at install on a device
    }
    @After fun untrust() {
        HttpsURLConnection.setDefaultSSLSocketFactory(tls)
        // no Branch for the next tests; its URLs stay here, so a late request never goes to Branch's host
        Branch::class.java.getDeclaredField("branchReferral_").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Polls for up to 20 seconds of real time and idles between checks. The final assertion checks
     * the condition once more, so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) idle()
        assertTrue(condition())
    }

    @Test fun j42_j43_inviteLinkFromTheDialogJoinsTheGroup() {
        signIn()
        val id = repo.createGroup("Shared", null).blockingGet(); mine()
        val settings = Robolectric.buildActivity(GroupSettingsActivity::class.java, Intent().putExtra("EXTRA_GROUP_ID", id)).setup()
        settings.get().findViewById<View>(R.id.btnInviteFriends)!!.performClick()
        // Reads the link text from the current dialog. It yields an empty string while there is no
        // dialog or no text, so the wait below can poll before the dialog exists.
        val shown = { dialog()?.findViewById<TextView>(R.id.txtInviteLink)?.text?.toString() ?: "" }
        waitFor { shown().isNotEmpty() }
        // No toast was shown while the link was being made.
        assertNull(ShadowToast.getTextOfLatestToast())
        val link = Uri.parse("https://" + shown())
        settings.pause().stop().destroy()
        // Sign-out completes asynchronously, and the test observer's completion count reaching one
        // marks it done.
        val logout = koin.get<SessionManager>().logout().test(); waitFor { logout.completions() == 1L }
        // another account's app opened by the link: the Branch session stores it, then the main tabs open its group
        signIn()
        // The link arrives as an ACTION_VIEW intent, the way a browser or another app delivers
        // one. The setup screen finishes once it has handled it.
        val setup = Robolectric.buildActivity(SetupActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        waitFor { setup.isFinishing }
        // The main screen is built from the intent the setup screen started, not a fresh one, so
        // whatever that intent carries reaches the main tabs.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(setup).nextStartedActivity).setup().get()
        // Takes started activities one by one and skips any before the join screen's. If none is
        // found, first throws.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component!!.className == JoinGroupActivity::class.java.name }
        val join = Robolectric.buildActivity(JoinGroupActivity::class.java, opened).setup().get()
        assertEquals("Join Shared", join.findViewById<TextView>(R.id.txtJoinTitle)!!.text.toString())
        join.findViewById<View>(R.id.btnJoin)!!.performClick(); idle()
        // After joining, the account's groups are exactly the one created at the start.
        assertEquals(listOf(id), mine().map { it.idValue })
        // Joining hands control back to the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(join).nextStartedActivity.component!!.className)
    }
}
