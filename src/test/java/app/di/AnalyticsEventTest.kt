package app.di

import app.meditation.entity.UserProfile
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.urbanairship.UAirship
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * J51: a reported event reaches both trackers: the Airship stand-in keeps it with its properties,
 * and Amplitude uploads it to the loopback server its setting names (after any events that
 * earlier tests in this process left queued).
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsEventTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        // Cleared so later tests in the process see no loopback URL and fall back to the default
        // setting.
        System.clearProperty("app.amplitude.server_url")
        // Shut down after each test; a new MockWebServer per test instance means a new port every
        // time.
        server.shutdown()
    }

    @Test
    fun reportedEventReachesBothTrackers() {
        // The server must be started before its URL can be read on the next line.
        startAmplitudeServer(server)
        System.setProperty("app.amplitude.server_url", server.url("/amplitude").toString())
        // An upload threshold of 1 makes each logged event ask for an upload at once, instead of
        // waiting for a batch.
        Amplitude.getInstance().setServerUrl(AmplitudeTracker.serverUrlSetting())
            .initialize(RuntimeEnvironment.getApplication(), AmplitudeTracker.apiKeySetting())
            .setEventUploadThreshold(1)

        AnalyticsEvent.FirstDevicePaired("new_user").report()

        val airshipEvent = UAirship.shared().analytics.events.last()
        assertEquals("firstDevicePaired", airshipEvent.eventName)
        assertEquals("new_user", airshipEvent.properties["previous_user_state"]?.value)

        // earlier tests' pairings may have queued their own firstDevicePaired
        server.awaitUpload { it.contains("\"event_type\":\"firstDevicePaired\"") && it.contains("\"previous_user_state\":\"new_user\"") }

        // the user properties name the profile's fields: it keeps the first name in email, the last
        // name in username, the e-mail in nickname
        AmplitudeTracker().updateUserProperties(UserProfile("+100", "u1", "a@b.c", "Ann", "Lee", null, null, null, null, null,
            null, null, "active", null, null, null, false, null, null, Date(1), Date(2), null, null, null, null, null, null), null)
        server.awaitUpload { it.contains("\"First Name\":\"Ann\"") && it.contains("\"Last Name\":\"Lee\"") && it.contains("\"Email\":\"a@b.c\"") }
    }

    companion object {
        /**
         * Starts [server] as an Amplitude endpoint that takes every upload. Robolectric empties the
         * background loopers' queues after each test, which can drop the message that ends an upload
         * and leave the client "uploading" for good, so that flag is cleared first.
         */
        fun startAmplitudeServer(server: MockWebServer) {
            (AmplitudeClient::class.java.getDeclaredField("uploadingCurrently").apply { isAccessible = true }
                .get(Amplitude.getInstance()) as AtomicBoolean).set(false)
            // Every request, whatever its path or body, gets a 200 reply with body success.
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody("success")
            }
            // Port 0 lets the OS pick a free port on loopback.
            server.start(InetAddress.getByName("127.0.0.1"), 0)
        }

        /**
         * Waits for an Amplitude upload whose decoded body meets [condition]; events logged while an
         * upload was under way wait for the next, asked for each second (an upload to the default
         * endpoint may take its timeouts first, and earlier tests' events go in batches of 50).
         */
        fun MockWebServer.awaitUpload(condition: (String) -> Boolean) {
            // Starts empty, so the first pass never matches and always triggers an upload.
            var body = ""
            // Up to 60 rounds of one upload and a wait of at most 1 s, about a minute in all.
            repeat(60) {
                if (condition(body)) return
                Amplitude.getInstance().uploadEvents()
                // The body is form-encoded, so it is URL-decoded before the JSON substrings are
                // matched; a timeout gives an empty body and another round.
                body = takeRequest(1, TimeUnit.SECONDS)?.let { URLDecoder.decode(it.body.readUtf8(), "UTF-8") } ?: ""
            }
            // Reached only when 60 rounds pass without a matching body.
            fail("no such upload")
        }
    }
}
