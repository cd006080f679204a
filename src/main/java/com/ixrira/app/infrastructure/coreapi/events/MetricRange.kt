package com.ixrira.app.infrastructure.coreapi.events

import java.io.Serializable

/**
 * A range of whole values, e.g. heart rate in beats per minute. The constructor takes max first.
 */
data class MetricRange(
    val max: Int,
    val min: Int
) : Serializable
