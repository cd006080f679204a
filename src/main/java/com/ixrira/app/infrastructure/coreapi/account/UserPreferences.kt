/*
 * Holds the account's preferences in mutable, nullable properties. The last three are declared in
 * the class body rather than the constructor. That keeps them out of equals, hashCode, toString
 * and copy, so a copy starts them at null.
 */
package com.ixrira.app.infrastructure.coreapi.account

import com.squareup.moshi.Json

/**
 * The account's user_preferences; every value is optional, so an empty one is UserPreferences().
 */
data class UserPreferences(
    @Json(name = "timezone") var timezone: String? = null,
    @Json(name = "locale") var locale: String? = null,
    @Json(name = "goal") var goal: String? = null,
    @Json(name = "experience") var experience: String? = null,
    @Json(name = "reminder") var reminder: Reminder? = null
) {
    /**
     * Null until it is set or read from notifications_enabled.
     */
    @Json(name = "notifications_enabled")
    var notificationsEnabled: Boolean? = null

    /** Whether the device's lights follow the haptics (UserPreferencesViewModel.setLightingEnabled). */
    @Json(name = "lighting_enabled")
    var lightingEnabled: Boolean? = null

    /** Favorite meditation ids by favorite type key. */
    @Json(name = "favorites")
    var favorites: Map<String, List<String>>? = null
}
