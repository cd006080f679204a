/*
 * Names the kinds of haptic effect and turns a text name back into one of them, without regard to
 * case, falling back to OFF.
 */
package com.ixrira.app.infrastructure.bluetooth.core.haptic

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class HapticType {
    OFF,
    PURR,
    GUIDED_BREATH,
    BACKDROP,
    REMINDER,
    TAP,
    TRANSITION,
    PATTERN,
    ASCENDING_WAVE,
    DESCENDING_WAVE;

    companion object {
        /**
         * Uppercases the input with the default locale and then matches it against the constant
         * names. Unknown text gives OFF, and so does "off" itself. For example, "purr" gives PURR
         * and "buzz" gives OFF.
         */
        fun fromName(value: String): HapticType {
            return when (value.uppercase(Locale.getDefault())) {
                PATTERN.name -> PATTERN
                PURR.name -> PURR
                GUIDED_BREATH.name -> GUIDED_BREATH
                TAP.name -> TAP
                TRANSITION.name -> TRANSITION
                REMINDER.name -> REMINDER
                BACKDROP.name -> BACKDROP
                ASCENDING_WAVE.name -> ASCENDING_WAVE
                DESCENDING_WAVE.name -> DESCENDING_WAVE
                else -> OFF
            }
        }
    }
}
