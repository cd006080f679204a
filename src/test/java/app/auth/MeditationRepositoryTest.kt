package app.auth

import androidx.room.Room
import app.meditation.entity.MeditationEventEntity
import app.network.api.ApiClient
import app.storage.PrefsStore
import backend.StandInBackend
import com.ixrira.app.infrastructure.coreapi.auth.LoginBody
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody
import com.ixrira.app.infrastructure.db.RoomDB
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** J31: a session event saved on the device, uploaded with the offline queue and read back in history. */
@RunWith(RobolectricTestRunner::class)
class MeditationRepositoryTest {
    private lateinit var server: StandInBackend
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, Rfc3339DateJsonAdapter()).build()
    private val databases = mutableListOf<RoomDB>()

    @Before
    fun start() {
        server = StandInBackend(0).start()
    }

    @After
    fun stop() {
        databases.forEach { it.close() }
        server.stop()
    }

    private fun database() = Room.inMemoryDatabaseBuilder(context, RoomDB::class.java).allowMainThreadQueries().build().also { databases.add(it) }

    @Test
    fun sessionEventIsUploadedAndReadBack() {
        val phone = "+15550105"
        val client = ApiClient(server.baseUrl(), moshi, context)
        client.authenticationApi.requestSmsCode(RequestSmsCodeBody(phone)).blockingGet()
        client.setAuthToken(client.authenticationApi.login(LoginBody(phone, server.lastSmsCode(phone))).blockingGet().tokenValue)
        val store = PrefsStore(context, moshi)
        val events = MeditationRepository(client, store, database())
        val event = MeditationEventEntity(
            uuid = "event-j31", startedAt = Date(System.currentTimeMillis() - 3_600_000), timeZone = "UTC",
            meditationId = "med-calm-breath", techniquesUsed = listOf("breath"), reflectionPrompt = null,
            meditationResults = MeditationEventResults(600.0, "good", 300.0, 200.0, 50.0, 30.0, 40.0, 62.0, 48.0, 7.5),
            isSaved = false
        )

        events.saveEvent(event)
        events.uploadOfflineQueue().blockingAwait()

        // A fresh database (another device of the same account) asks for the history since the epoch.
        store.put(MeditationRepository.LAST_EVENTS_KEY, Date(0))
        val otherDb = database()
        MeditationRepository(client, store, otherDb).refreshSessionHistory().blockingAwait()
        val history = otherDb.meditationEventDao.getRecentEvents(10).blockingGet()
        assertEquals(listOf("event-j31"), history.map { it.uuid })
        assertEquals(600.0, history[0].meditationResults.durationSeconds, 0.0)
    }
}
