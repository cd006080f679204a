/*
 * A plain value type: equality and copy come from the data class and compare type, id and params.
 */
package com.ixrira.app.domain

/**
 * A deep link kept until consumed: its type, the linked object's id and the link's metadata.
 */
data class DeepLink(
    val type: Type,
    val id: String?,
    val params: Map<String, String>
) {
    enum class Type {
        MEDITATION,
        INSTRUCTOR,
        SUBCATEGORY,
        GROUP
    }
}
