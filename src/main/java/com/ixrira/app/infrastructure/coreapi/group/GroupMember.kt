/*
 * Moshi maps a group member from snake_case JSON keys; avatarColor is declared outside the
 * constructor, so data-class equals, hashCode and copy ignore it.
 */
package com.ixrira.app.infrastructure.coreapi.group

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMember(
    @Json(name = "id")         val id: String,
    @Json(name = "firstname")  val firstname: String,
    @Json(name = "lastname")   val lastname: String,
    @Json(name = "photo_url")  val photoUrl: String?,
    @Json(name = "is_admin")   val isAdmin: Boolean = false,
) {
    constructor() : this("", "", "", null, false)

    // Avatar background color, assigned by the caller
    var avatarColor: Int = 0

    /**
     * Joins with one space, e.g. "Jane" and "Doe" give "Jane Doe".
     */
    fun getFullName(): String = "$firstname $lastname"

    /**
     * Takes each name's first character, giving "JD".
     */
    fun getInitials(): String = "${firstname[0]}${lastname[0]}"
}
