/*
 * Carries a session event in both directions, with its start time kept as GMT text. isValid
 * decides whether the event can be stored. It needs a non-empty uuid and a startedAt that
 * parseDate accepts, and it turns a ParseException into false instead of letting it escape.
 */
package com.ixrira.app.infrastructure.coreapi.events

import com.squareup.moshi.Json
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A meditation session event as sent to and read from the server. startedAt is the GMT text
 * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (MeditationHistory.toDto).
 */
data class MeditationEventDto(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "started_at") val startedAt: String,
    @Json(name = "time_zone") val timeZone: String?,
    @Json(name = "meditation_id") val meditationId: String?,
    @Json(name = "preview_mode") val previewMode: Boolean?,
    @Json(name = "reflection") val reflection: String?,
    @Json(name = "promo_image") val promoImage: String?,
    @Json(name = "techniques_used") val techniquesUsed: List<String>?,
    @Json(name = "reflection_prompt") val reflectionPrompt: String?,
    @Json(name = "source") val source: String?,
    @Json(name = "insights") val insights: List<MeditationInsight>?,
    @Json(name = "meditation_results") val meditationResults: MeditationEventResultsDto,
    @Json(name = "detailed_results") val detailedResults: MeditationEventDetailedResults?,
    @Json(name = "sensor_results") val sensorResults: MeditationEventSensorResults?,
    @Json(name = "algo_data") val algoData: MeditationEventAlgoData?
) {
    /** Whether the event can be stored: it has a uuid and its startedAt parses (MeditationEventEntity(dto)). */
    fun isValid(): Boolean = uuid.isNotEmpty() && try { parseDate(startedAt); true } catch (e: ParseException) { false }

    @Throws(ParseException::class)
    fun parseDate(value: String): Date {
        // 'Z' is matched as a literal letter, so the time counts as GMT only because of the next
        // line. Text without the dot and milliseconds fails to parse.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        // parse either returns a Date or throws ParseException, so the !! only drops the platform
        // type's nullability.
        return format.parse(value)!!
    }
}
