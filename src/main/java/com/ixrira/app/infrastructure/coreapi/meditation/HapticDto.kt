/*
 * Moshi shape of one haptic step, with a validity check.
 */
package com.ixrira.app.infrastructure.coreapi.meditation

import com.squareup.moshi.Json

/**
 * One haptic step of a meditation: its kind (HapticType name) and length in seconds.
 */
data class HapticDto(
    @Json(name = "type") val type: String?,
    @Json(name = "duration") val duration: Double?
) {
    /**
     * An empty type, a missing duration or a negative duration fails; zero passes.
     */
    fun isValid(): Boolean = !type.isNullOrEmpty() && duration != null && duration >= 0
}
