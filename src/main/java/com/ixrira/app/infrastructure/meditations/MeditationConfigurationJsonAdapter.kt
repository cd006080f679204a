/*
 * Reads and writes MeditationConfiguration as one JSON object with seven named fields. fromJson
 * creates the instance first and sets each field as its name arrives. It keeps meditationID in a
 * local until the object closes. toJson writes all seven names in a fixed order. The four value
 * adapters, taken once from the Moshi passed in, do the conversion in both directions.
 */
package com.ixrira.app.infrastructure.meditations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter that @JsonClass(generateAdapter = true) on MeditationConfiguration asks for, as Moshi's
 * code generator would write it (the build has no step that runs the generator): the constructor's
 * properties under their names, a missing one taking its default.
 */
class MeditationConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<MeditationConfiguration>() {
    /**
     * Index positions must match the when branches in fromJson: 0 is meditationID and 6 is
     * customVibrationPatternEnabled. Reordering this list without changing those branches puts
     * values into the wrong fields.
     */
    private val options = JsonReader.Options.of("meditationID", "backgroundAudioMeditationId", "backgroundAudioEnabled",
        "durationType", "duration", "customVibrationPatternId", "customVibrationPatternEnabled")
    private val stringAdapter = moshi.adapter(String::class.java)
    private val booleanAdapter = moshi.adapter(Boolean::class.java)
    private val durationTypeAdapter = moshi.adapter(MeditationConfiguration.DurationType::class.java)
    private val longAdapter = moshi.adapter(Long::class.java)

    override fun toString() = "GeneratedJsonAdapter(MeditationConfiguration)"

    override fun fromJson(reader: JsonReader): MeditationConfiguration {
        var meditationID: String? = null
        // The instance is filled in place, so the input order of the names does not matter, and a
        // name that repeats keeps its last value.
        val read = MeditationConfiguration("", null)
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once; a meditationID that is absent altogether is
                // caught only after endObject.
                0 -> meditationID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meditationID", "meditationID", reader)
                // The two id fields accept null, unlike the flags, the duration type and the
                // duration, which fail on null.
                1 -> read.backgroundAudioMeditationId = stringAdapter.fromJson(reader)
                2 -> read.backgroundAudioEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("backgroundAudioEnabled", "backgroundAudioEnabled", reader)
                3 -> read.durationType = durationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationType", "durationType", reader)
                4 -> read.duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                5 -> read.customVibrationPatternId = stringAdapter.fromJson(reader)
                6 -> read.customVibrationPatternEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customVibrationPatternEnabled", "customVibrationPatternEnabled", reader)
                -1 -> {
                    // selectName gave -1, meaning a name that is not in options; the name and its
                    // whole value, even a nested object or array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing meditationID throws only here, after the whole object has been consumed.
        read.meditationID = meditationID ?: throw Util.missingProperty("meditationID", "meditationID", reader)
        return read
    }

    override fun toJson(writer: JsonWriter, value: MeditationConfiguration?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, the nullable ids included, so reading this output back with
        // fromJson sees all seven names.
        writer.beginObject()
        writer.name("meditationID")
        stringAdapter.toJson(writer, value.meditationID)
        writer.name("backgroundAudioMeditationId")
        stringAdapter.toJson(writer, value.backgroundAudioMeditationId)
        writer.name("backgroundAudioEnabled")
        booleanAdapter.toJson(writer, value.backgroundAudioEnabled)
        writer.name("durationType")
        durationTypeAdapter.toJson(writer, value.durationType)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("customVibrationPatternId")
        stringAdapter.toJson(writer, value.customVibrationPatternId)
        writer.name("customVibrationPatternEnabled")
        booleanAdapter.toJson(writer, value.customVibrationPatternEnabled)
        writer.endObject()
    }
}
