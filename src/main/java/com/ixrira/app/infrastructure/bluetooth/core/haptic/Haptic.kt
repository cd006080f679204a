/*
 * Describes one step of a meditation's haptic list: a type, a mutable duration in seconds and
 * optional device parameters. The secondary constructor keeps only the type and duration from the
 * server's record, so every optional field of such a haptic is null. Stretchable kinds are resized
 * through withDuration, which returns a copy. spacer yields a fresh OFF gap on each read, so
 * changing one gap's duration never changes another.
 */
package com.ixrira.app.infrastructure.bluetooth.core.haptic

import com.ixrira.app.infrastructure.coreapi.meditation.HapticDto

/**
 * One haptic of a meditation's list, as HapticDeviceController encodes it for the device: the type,
 * the duration in seconds and the optional fields of the record.
 */
data class Haptic @JvmOverloads constructor(
    val type: HapticType,
    var duration: Double,
    val intensity: Double? = null,
    val pulseNumber: Int? = null,
    val frequency: Int? = null,
    val limit: Int? = null,
    val mode: Int? = null,
    val loopNumber: Int? = null,
    val transition: HapticTransitionType? = null,
    /** The number of a PATTERN haptic's pattern (see HapticPatternType); the server does not send it. */
    val patternType: Int? = null,
    /** The length of one cycle in seconds, for haptics that must end on a whole cycle; not sent either. */
    val cycleDuration: Double? = null
) {
    /** The server's haptic: an unknown type name becomes OFF, a missing duration 0. */
    constructor(dto: HapticDto) : this(HapticType.fromName(dto.type ?: ""), dto.duration ?: 0.0)

    /** What analytics reports for a haptic without a pattern type: its type. */
    val pattern: HapticType
        get() = type

    /** The seconds this haptic takes in a list. */
    val length: Double
        get() = duration

    /**
     * The continuous kinds may be scaled to fill a meditation; one-shot cues (tap, reminder,
     * transition, waves) and OFF gaps such as the spacer keep their length.
     */
    fun isStretchable(): Boolean =
        type == HapticType.PURR || type == HapticType.GUIDED_BREATH ||
            type == HapticType.BACKDROP || type == HapticType.PATTERN

    /**
     * Changes only the duration and copies every other field. Example: a 10.0-second PURR with
     * intensity 0.5 becomes a 30.0-second PURR with intensity 0.5.
     */
    fun withDuration(duration: Double): Haptic = copy(duration = duration)

    companion object {
        /** A short OFF gap set around a looped pattern; a new one each time, since duration is a var. */
        val spacer: Haptic
            get() = Haptic(HapticType.OFF, 1.0)
    }
}
