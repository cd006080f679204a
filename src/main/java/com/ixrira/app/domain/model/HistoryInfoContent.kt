package com.ixrira.app.domain.model

/**
 * One content block of a history info page: text, HTML, a string or an image (drawable name).
 */
data class HistoryInfoContent(
    val type: ContentType,
    val value: String
)
