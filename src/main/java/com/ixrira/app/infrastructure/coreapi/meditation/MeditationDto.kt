package com.ixrira.app.infrastructure.coreapi.meditation

import com.ixrira.app.infrastructure.coreapi.instructor.InstructorDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi has no built-in adapter for java.util.Date, so parsing the three date fields needs one
 * registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class MeditationDto
/**
 * Moshi throws JsonDataException when a non-null property is missing or null in the JSON. An
 * absent position becomes 0, but an explicit null stays null.
 */
constructor(
    @field:Json(name = "id") val id: String,

    @field:Json(name = "title") val title: String,
    @field:Json(name = "description") val description: String,

    @field:Json(name = "category") val category: String,
    @field:Json(name = "category_id") val categoryId: String?,

    @field:Json(name = "subcategory") val subcategory: String?,
    @field:Json(name = "subcategory_id") val subcategoryId: String?,

    @field:Json(name = "instructor") val instructor: InstructorDto?,

    @field:Json(name = "promo_image") val imageUrl: String,
    @field:Json(name = "thumbnail_image") val thumbImageUrl: String,
    @field:Json(name = "share_image") val shareImageUrl: String,

    @field:Json(name = "duration") val durationInSeconds: Double,

    @field:Json(name = "haptics") val haptics: List<HapticDto>,
    @field:Json(name = "audio") val audio: List<AudioDto>,

    @field:Json(name = "techniques") val techniques: List<String>,

    @field:Json(name = "vibration_type") val vibrationPattern: String?,

    @field:Json(name = "voice_type") val voiceType: String?,

    @field:Json(name = "updated_date") val updatedDate: Date,
    @field:Json(name = "published_date") val publishedDate: Date,
    @field:Json(name = "created_date") val createdDate: Date,
    @field:Json(name = "reflection_prompt") val reflectionPrompt: String?,
    @field:Json(name = "source") val source: String?,
    @field:Json(name = "premium") val isPremium: Boolean,
    @field:Json(name = "topics") val topics: List<String>?,
    @field:Json(name = "device_required") val isDeviceRequired: Boolean,
    @field:Json(name = "position") val position: Int? = 0
) {
    // True only when every haptic entry is valid.
    fun hasValidData(): Boolean {
        // An empty haptics list also passes, since all() returns true when there are no elements.
        return haptics.all { it.isValid() }
    }
}
