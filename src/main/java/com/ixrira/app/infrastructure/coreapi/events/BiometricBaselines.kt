package com.ixrira.app.infrastructure.coreapi.events

import java.io.Serializable

/**
 * The user's baselines at the time of a session: HRV score and typical heart-rate range, or the
 * text telling how many more sessions a baseline needs.
 */
data class BiometricBaselines(
    val hrv: Int?,
    val heartRateTypical: MetricRange?,
    val errorText: String? = null
) : Serializable
