package app.di

import com.amplitude.api.Amplitude
import com.urbanairship.UAirship
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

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
        System.clearProperty("app.amplitude.server_url")
        server.shutdown()
    }

    @Test
    fun reportedEventReachesBothTrackers() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("success")
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("app.amplitude.server_url", server.url("/amplitude").toString())
        Amplitude.getInstance().setServerUrl(AmplitudeTracker.serverUrlSetting())
            .initialize(RuntimeEnvironment.getApplication(), AmplitudeTracker.apiKeySetting())
            .setEventUploadThreshold(1)

        AnalyticsEvent.FirstDevicePaired("new_user").report()

        val airshipEvent = UAirship.shared().analytics.events.last()
        assertEquals("firstDevicePaired", airshipEvent.eventName)
        assertEquals("new_user", airshipEvent.properties["previous_user_state"]?.value)

        var body = ""
        // earlier tests' pairings may have queued their own firstDevicePaired
        while (!body.contains("\"event_type\":\"firstDevicePaired\"") || !body.contains("\"previous_user_state\":\"new_user\"")) {
            val upload = server.takeRequest(20, TimeUnit.SECONDS)
            assertNotNull(upload)
            body = URLDecoder.decode(upload!!.body.readUtf8(), "UTF-8")
        }
    }
}
