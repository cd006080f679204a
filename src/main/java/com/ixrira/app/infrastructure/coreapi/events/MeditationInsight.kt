package com.ixrira.app.infrastructure.coreapi.events

import java.io.Serializable

/**
 * One insight shown after a session: plain text, or HTML text when present, and an optional image.
 */
data class MeditationInsight(
    val id: String?,
    val text: String?,
    val htmlText: String?,
    val imageUrl: String?,
    // Position among the session's insights (the result screen sorts by it)
    val order: Int? = null
) : Serializable
