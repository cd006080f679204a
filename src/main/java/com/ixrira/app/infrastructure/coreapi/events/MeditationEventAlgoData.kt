package com.ixrira.app.infrastructure.coreapi.events

import com.squareup.moshi.Json

/**
 * Which algorithm, app and device produced a session's results.
 */
data class MeditationEventAlgoData(
    @Json(name = "algorithm_version") val algorithmVersion: String,
    @Json(name = "platform") val platform: String,
    @Json(name = "app_version") val appVersion: String,
    @Json(name = "firmware_version") val firmwareVersion: String?,
    @Json(name = "hardware_version") val hardwareVersion: String?,
    @Json(name = "serial_number") val serialNumber: String?
)
