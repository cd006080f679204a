/*
 * Holds a meditation's audio track, built from an optional AudioDto. fileName keeps the text after
 * the last slash and before any query, so a/b.mp3?x=1 gives b.mp3.
 */
package com.ixrira.app.domain.model

import com.ixrira.app.infrastructure.coreapi.meditation.AudioDto

/**
 * A meditation's audio track. AudioCache stores it flat in filesDir under fileName.
 */
data class Audio(
    val url: String?,
    var title: String?,
    val durationInSeconds: Float,
    val bars: Int?,
    val bpm: Int?,
    val durationCustomizable: Boolean?,
    val backdropSupport: Boolean,
    val startTimePercentage: Float
) {
    /**
     * A null dto gives a track with no url, zero duration, no backdrop support and a zero start
     * percentage.
     */
    constructor(dto: AudioDto?) : this(
        dto?.url,
        dto?.title,
        dto?.durationInSeconds ?: 0f,
        dto?.bars,
        dto?.bpm,
        dto?.durationCustomizable,
        dto?.backdropSupport ?: false,
        dto?.startTimePercentage ?: 0f
    )

    /** The last path segment of the url. */
    val fileName: String
        get() = url?.substringAfterLast('/')?.substringBefore('?') ?: ""
}
