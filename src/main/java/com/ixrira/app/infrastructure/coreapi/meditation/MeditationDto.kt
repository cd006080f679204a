/*
 * Decodes one meditation object from the core API's JSON into a Kotlin value through a Moshi
 * adapter that is generated from the @Json key names. Nested instructor, haptic and audio entries
 * are decoded by their own DTO types. After parsing, callers can use hasValidData to check the
 * haptic entries.
 */
package com.ixrira.app.infrastructure.coreapi.meditation

import com.ixrira.app.infrastructure.coreapi.instructor.InstructorDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With a generated adapter, a missing or null JSON key for a non-null property that has no default
 * fails the parse rather than yielding null.
 */
@JsonClass(generateAdapter = true)
data class MeditationDto
/**
 * Only position has a default: an omitted key gives 0, while an explicit JSON null still gives
 * null.
 */
constructor(
    @Json(name = "id") val id: String,

    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,

    @Json(name = "category") val category: String,
    @Json(name = "category_id") val categoryId: String?,

    @Json(name = "subcategory") val subcategory: String?,
    @Json(name = "subcategory_id") val subcategoryId: String?,

    @Json(name = "instructor") val instructor: InstructorDto?,

    @Json(name = "promo_image") val imageUrl: String,
    @Json(name = "thumbnail_image") val thumbImageUrl: String,
    @Json(name = "share_image") val shareImageUrl: String,

    @Json(name = "duration") val durationInSeconds: Double,

    @Json(name = "haptics") val haptics: List<HapticDto>,
    @Json(name = "audio") val audio: List<AudioDto>,

    @Json(name = "techniques") val techniques: List<String>,

    @Json(name = "vibration_type") val vibrationPattern: String?,

    @Json(name = "voice_type") val voiceType: String?,

    @Json(name = "updated_date") val updatedDate: Date,
    @Json(name = "published_date") val publishedDate: Date,
    @Json(name = "created_date") val createdDate: Date,
    @Json(name = "reflection_prompt") val reflectionPrompt: String?,
    @Json(name = "source") val source: String?,
    @Json(name = "premium") val isPremium: Boolean,
    @Json(name = "topics") val topics: List<String>?,
    @Json(name = "device_required") val isDeviceRequired: Boolean,
    @Json(name = "position") val position: Int? = 0
) {
    // True only when every haptic entry is valid.
    fun hasValidData(): Boolean {
        // all returns true for an empty list, so a meditation with zero haptics passes this check.
        return haptics.all { it.isValid() }
    }
}
