/*
 * Stores one meditation event as a Room row in the "meditation_events" table. A row is built
 * either directly or from a MeditationEventDto through the secondary constructor, which parses the
 * start date and fills gaps in the server data. Fields marked @Ignore are not stored as columns
 * and are recomputed each time an instance is created, from timeZone and meditationResults.
 * getLocalStartedAt then uses the resolved zone to turn the stored instant into local wall-clock
 * time.
 */
package app.meditation.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.group.feed.ConnectionQuality
import app.favorites.Identifiable
import app.meditation.util.MiscUtils
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventAlgoData
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDetailedResults
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDto
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventSensorResults
import com.ixrira.app.infrastructure.coreapi.events.MeditationInsight
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@Entity(tableName = "meditation_events")
data class MeditationEventEntity(
    @PrimaryKey @get:JvmName("getUuidValue") val uuid: String,
    val startedAt: Date,
    @get:JvmName("getTimeZoneName") val timeZone: String? = "",
    val meditationId: String? = null,
    val previewMode: Boolean? = false,
    var reflection: String? = null,
    val promoImage: String? = null,
    val techniquesUsed: List<String>,
    val reflectionPrompt: String?,
    @get:JvmName("getSourceText") var source: String? = null,
    var meditationResults: MeditationEventResults,
    var insights: List<MeditationInsight>? = null,
    @get:JvmName("getDetailedResultsValue") var detailedResults: MeditationEventDetailedResults? = null,
    var sensorResults: MeditationEventSensorResults? = null,
    @get:JvmName("getAlgoDataValue") var algoData: MeditationEventAlgoData? = null,
    var isSaved: Boolean? = true,
    @get:JvmName("getDeletedFlag") var isDeleted: Boolean? = false,
    var loadedDetails: Boolean? = false
) : Serializable, Identifiable {

    companion object {
        const val SLEEP_GOAL_HOURS = 8.0
        const val HIGH_HEART_RATE_BPM = 110.0
        const val SCORE_MAX = 10.0
    }

    @Ignore
    var isSeen: Boolean? = null

    /**
     * A null name falls back to the device default zone, and an ID that TimeZone does not
     * recognize resolves to GMT.
     */
    @Ignore
    var zone: TimeZone = timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()

    /**
     * Set only at construction, so assigning a new meditationResults later leaves this text and
     * durationMinutes unchanged.
     */
    @Ignore
    var durationText: String = MiscUtils.formatDuration(meditationResults.durationSeconds)

    /**
     * For example, 150 seconds becomes 150000 ms, and toMinutes truncates that to 2.
     */
    @Ignore
    val durationMinutes: Long =
        TimeUnit.MILLISECONDS.toMinutes(meditationResults.durationSeconds.times(1000).toLong())

    /**
     * Throws ParseException when startedAt cannot be parsed. A null technique list becomes empty
     * and a null source becomes empty text. isSaved, isDeleted and loadedDetails keep their
     * defaults.
     */
    @Throws(ParseException::class)
    constructor(event: MeditationEventDto) : this(
        event.uuid,
        event.parseDate(event.startedAt),
        event.timeZone,
        event.meditationId,
        event.previewMode,
        event.reflection,
        event.promoImage,
        event.techniquesUsed ?: listOf(),
        event.reflectionPrompt,
        event.source ?: "",
        MeditationEventResults(event.meditationResults),
        event.insights,
        event.detailedResults,
        event.sensorResults,
        event.algoData
    )

    /**
     * Events without a meditationId all share the empty-string item id.
     */
    override fun getItemId(): String =
        meditationId ?: ""

    fun getLocalStartedAt(): Date {
        // Formats the instant in the event's zone. For example, 12:00 UTC in a UTC+9 zone gives
        // "…T21:00:00", with milliseconds dropped.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        sdf.timeZone = zone
        val dateString = sdf.format(startedAt)
        // Parses that string in the device default zone, so the returned Date shows the same
        // wall-clock reading locally.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateString)
        return date
    }

    /**
     * Whether the results hold a quality value other than NODATA.
     */
    fun hasResultData(): Boolean {
       // A missing quality value counts as having no data.
       var bpm = meditationResults.connectionQuality
       return bpm != null && ConnectionQuality.parse(bpm) !== ConnectionQuality.NODATA
    }
}
