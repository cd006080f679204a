/*
 * Checks that a session saved on the device reaches the server and comes back into another
 * database. The event is saved and the offline queue is uploaded. The last-events date is then
 * reset to the epoch so that the history refresh asks for everything. The fresh database must hold
 * only this event, with its duration.
 */
package app.auth

import app.meditation.entity.MeditationEventEntity
import app.storage.PrefsStore
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** J31: a session event saved on the device, uploaded with the offline queue and read back in history. */
class MeditationRepositoryTest : RepositoryTestBase() {
    @Test
    fun sessionEventIsUploadedAndReadBack() {
        val phone = "+15550105"
        val client = signedIn(phone)
        val store = PrefsStore(context, moshi)
        val events = MeditationRepository(client, store, database())
        val event = MeditationEventEntity(
            uuid = "event-j31", startedAt = Date(System.currentTimeMillis() - 3_600_000), timeZone = "UTC",
            meditationId = "med-calm-breath", techniquesUsed = listOf("breath"), reflectionPrompt = null,
            meditationResults = MeditationEventResults(600.0, "good", 300.0, 200.0, 50.0, 30.0, 40.0, 62.0, 48.0, 7.5),
            isSaved = false
        )

        events.saveEvent(event)
        // Blocks until the upload finishes, so the server has the event before the history is
        // refreshed.
        events.uploadOfflineQueue().blockingAwait()

        // A fresh database (another device of the same account) asks for the history since the epoch.
        store.put(MeditationRepository.LAST_EVENTS_KEY, Date(0))
        val otherDb = database()
        MeditationRepository(client, store, otherDb).refreshSessionHistory().blockingAwait()
        val history = otherDb.meditationEventDao.getRecentEvents(10).blockingGet()
        // Mapping to uuids shows the event came back and that it is the only one.
        assertEquals(listOf("event-j31"), history.map { it.uuid })
        // A delta of 0.0 requires the exact duration to survive the round trip.
        assertEquals(600.0, history[0].meditationResults.durationSeconds, 0.0)
    }
}
