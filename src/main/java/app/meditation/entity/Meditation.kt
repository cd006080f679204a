package app.meditation.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.favorites.Identifiable
import com.ixrira.app.domain.model.Audio
import com.ixrira.app.domain.model.CoreVibrationType
import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic
import com.ixrira.app.infrastructure.coreapi.meditation.MeditationDto
import java.io.Serializable
import java.util.Date
import kotlin.math.roundToLong

@Entity(tableName = "meditations")
class Meditation(
    @PrimaryKey
    val id: String,
    val title: String,
    val description: String,
    var category: String,
    val subtitle: String?,
    val subcategoryId: String?,
    val instructorName: String?,
    val imageUrl: String,
    val thumbImageUrl: String,
    val shareImageUrl: String,
    var duration: Double,
    val haptics: List<Haptic>,
    val audio: Audio,
    val techniques: List<String>,
    var updatedDate: Date,
    var publishedDate: Date,
    var createdDate: Date,
    val vibrationPattern: CoreVibrationType,
    val voiceType: String,
    val reflectionPrompt: String?,
    val source: String?,
    var isPremium: Boolean,
    val meditationTags: List<String>?,
    val isDeviceRequired: Boolean,
    val position: Int?,
    var isSoundscape: Boolean = false,
    var isVirtualStudio: Boolean = false,
    var isCoreWork: Boolean = false,
    var isBreathTraining: Boolean = false,
    var isCoreBasics: Boolean = false,
    var isTaken: Boolean = false
) : Serializable, Identifiable {
    var isDownloaded: Boolean = false
    var isFavorite: Boolean = false
    var isCompleted: Boolean = false
    var isSuggested: Boolean = false
    var isNew: Boolean = false
    // premium classes show the lock (the cells hide it for a subscriber)
    val isLocked: Boolean
        get() = isPremium

    // Set by LibraryRepository before a save (from isRemovable); not a column
    var canVibrate: Boolean = false

    override fun getItemId(): String = id

    // The members below are read by the screens and the player; nothing in the tree defines them,
    // so each is taken from the column it must mean.

    /** The description stands in for the title when the title is blank. */
    fun shouldUseDescriptionAsTitle(): Boolean = title.isBlank()

    /** The text shown as the meditation's title. */
    val descriptionText: String
        get() = if (shouldUseDescriptionAsTitle()) description else title

    val coverUrl: String
        get() = imageUrl

    /** Soundscapes play as a backdrop without an end. */
    val isBackdrop: Boolean
        get() = isSoundscape

    fun isUnlimited(): Boolean = isSoundscape

    val hasInfiniteOption: Boolean
        get() = isSoundscape

    val hasIntroOption: Boolean
        get() = hasCustomizableDuration()

    fun isSecondsBased(): Boolean = hasCustomizableDuration()

    /** Only a customizable length scales the haptics; the others keep them as recorded. */
    val isScalable: Boolean
        get() = hasCustomizableDuration()

    val hasFixedHaptics: Boolean
        get() = !hasCustomizableDuration() && !isSoundscape

    val hideBackdrop: Boolean
        get() = !audio.backdropSupport

    /** Meditations from no library source are the user's own. */
    val isUserCreated: Boolean
        get() = source.isNullOrEmpty()

    /** The user's own meditations are marked taken once played. */
    val isSingleUse: Boolean
        get() = isUserCreated

    val audioId: String
        get() = id

    val isDateVisible: Boolean
        get() = isNew

    fun requiresSubscription(): Boolean = isPremium

    fun requiresCore(): Boolean = isDeviceRequired

    val availability: Availability
        get() = Availability(!isLocked)

    class Availability(val isAvailable: Boolean)

    constructor(meditation: MeditationDto) :
        this(
            id = meditation.id,
            title = meditation.title,
            description = meditation.description,
            category = meditation.category,
            subtitle = meditation.categoryId,
            subcategoryId = meditation.subcategoryId,
            instructorName = meditation.instructor?.id,
            imageUrl = meditation.imageUrl,
            thumbImageUrl = meditation.thumbImageUrl,
            shareImageUrl = meditation.shareImageUrl,
            duration = meditation.durationInSeconds,
            haptics = meditation.haptics.map { Haptic(it) },
            audio = Audio(meditation.audio.firstOrNull()),
            techniques = meditation.techniques,
            updatedDate = meditation.updatedDate,
            publishedDate = meditation.publishedDate,
            createdDate = meditation.createdDate,
            vibrationPattern = CoreVibrationType.fromString(meditation.vibrationPattern),
            voiceType = meditation.voiceType ?: "Male",
            reflectionPrompt = meditation.reflectionPrompt,
            source = meditation.source,
            isPremium = meditation.isPremium,
            meditationTags = meditation.topics,
            isDeviceRequired = meditation.isDeviceRequired,
            position = meditation.position
        )

    /**
     * A null flag counts as not customizable.
     */
    fun hasCustomizableDuration() = audio.durationCustomizable ?: false

    val durationMinutes: Long
        // Rounds seconds to the nearest minute, with a floor of 1. For example, 29 s gives 0 and
        // becomes 1, and 90 s gives 1.5 and rounds to 2. A NaN duration makes roundToLong throw.
        get() = (duration / 60).roundToLong().let { if (it == 0L) 1 else it }

    /**
     * Suggested or downloaded meditations with a customizable duration offer fixed minute choices.
     * All others offer only their own rounded length.
     */
    val reminderIntervals: LongArray
        get() = when {
            isSuggested && hasCustomizableDuration() -> longArrayOf(3, 5, 10, 15, 20)
            isDownloaded && hasCustomizableDuration() -> longArrayOf(3, 5, 10, 15, 20)
            else -> longArrayOf(durationMinutes)
        }

    /**
     * Two meditations are equal when their ids match, whatever their titles or mutable flags such
     * as isFavorite or isDownloaded. hashCode uses only the id to match this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Meditation && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
