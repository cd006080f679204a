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
    val transition: HapticTransitionType? = null
) {
    /** The server's haptic: an unknown type name becomes OFF, a missing duration 0. */
    constructor(dto: HapticDto) : this(HapticType.fromName(dto.type ?: ""), dto.duration ?: 0.0)
}
