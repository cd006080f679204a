package com.ixrira.app.infrastructure.coreapi.events

import java.io.Serializable

/**
 * One insight shown after a session: plain text, or HTML text when present, and an optional image.
 */
data class MeditationInsight(
    val id: String?,
    val text: String?,
    val htmlText: String?,
    val imageUrl: String?
) : Serializable
