/*
 * Stores a meditation's settings as Moshi JSON, keeping its length as a durationType plus a
 * duration number. The meditationDuration property converts between that pair and the imported
 * Duration variants: reading builds a new variant from the pair, and writing overwrites both
 * fields together.
 */
package com.ixrira.app.infrastructure.meditations

import app.meditation.length.Duration as MeditationDuration
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeditationConfiguration(
    var meditationID: String,
    var backgroundAudioMeditationId: String?,
    var backgroundAudioEnabled: Boolean = false,
    var durationType: DurationType = DurationType.Intro,
    var duration: Long = 0,
    var customVibrationPatternId: String? = null,
    var customVibrationPatternEnabled: Boolean = false,
) {

    enum class DurationType {
        Intro,
        Selected,
        Fixed,
        Infinite
    }

    var meditationDuration: MeditationDuration
        get() = when (durationType) {
            DurationType.Intro -> {
                MeditationDuration.Unlimited()
            }
            DurationType.Selected -> {
                MeditationDuration.Seconds(duration)
            }
            DurationType.Fixed -> {
                MeditationDuration.Counted(duration)
            }
            DurationType.Infinite -> {
                MeditationDuration.Unspecified()
            }
        }
        set(meditationDuration) {
            // Every branch writes both fields, so Unlimited and Unspecified reset duration to 0. A
            // Seconds(30) becomes Selected with duration 30, and reading it back gives Seconds(30)
            // again.
            when (meditationDuration) {
                is MeditationDuration.Unlimited -> {
                    durationType = DurationType.Intro
                    duration = 0
                }
                is MeditationDuration.Counted -> {
                    durationType = DurationType.Fixed
                    duration = meditationDuration.count
                }
                is MeditationDuration.Seconds -> {
                    durationType = DurationType.Selected
                    duration = meditationDuration.seconds
                }
                is MeditationDuration.Unspecified -> {
                    durationType = DurationType.Infinite
                    duration = 0
                }
            }
        }
}
