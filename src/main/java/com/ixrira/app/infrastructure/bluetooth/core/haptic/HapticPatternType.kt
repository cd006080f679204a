/*
 * Maps a pattern number to a constant's name by ordinal.
 */
package com.ixrira.app.infrastructure.bluetooth.core.haptic

/**
 * The pattern a PATTERN haptic plays, numbered by ordinal. The constants are not known from the
 * code: nothing names one.
 */
enum class HapticPatternType {
    /**
     * With no constants declared, nameFor returns null for every number, negative ones included.
     */
    ;

    companion object {
        /** The name of the pattern numbered [number], or null when there is none. */
        fun nameFor(number: Int): String? = values().getOrNull(number)?.name
    }
}
