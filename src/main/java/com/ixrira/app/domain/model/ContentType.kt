/*
 * Tells how HistoryInfoContent's value is read: as plain text, markup text or an image.
 */
package com.ixrira.app.domain.model

/**
 * Kind of one content block of a history info page.
 */
enum class ContentType {
    STRING,
    XML_STRING,
    IMAGE
}
