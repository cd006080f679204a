/*
 * Models every analytics event the app can raise as one subtype of a sealed class, each carrying
 * only the values that event reports. The parameters getter turns those values into a map keyed by
 * the strings sent with the event, eventName() gives each subtype its reported name, and report()
 * passes the event to two trackers in turn. Optional values are left out of the map rather than
 * sent as null or empty, and subtypes with no values fall through to an empty map. Key strings and
 * name strings are what gets reported, so renaming a property changes nothing outside while
 * editing a string changes the recorded data.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.favorites.Identifiable
import app.meditation.client.services.quality.SignalQualityDetails as QualityDetails
import app.group.feed.UpdateReport
import app.meditation.entity.Meditation
import app.meditation.length.Duration
import app.meditation.player.MeditationEndState
import com.ixrira.app.domain.model.TimeOfDay
import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic
import com.ixrira.app.infrastructure.bluetooth.core.haptic.HapticPatternType
import com.ixrira.app.infrastructure.meditations.MeditationConfiguration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Because the class is sealed, the when in eventName() needs no else and the compiler rejects it
 * until a new subtype gets a name there; parameters has an else, so a new subtype compiles without
 * a branch and reports an empty map until one is added.
 */
sealed class AnalyticsEvent {
    // Application Lifecycle
    object AppLaunched : AnalyticsEvent()
    object AppEnteredForeground : AnalyticsEvent()
    object AppEnteredBackground : AnalyticsEvent()
    object AppReceivedMemoryWarning : AnalyticsEvent()
    object AppWillTerminate : AnalyticsEvent()

    // User acquisition and retention
    object LoginFirstTime: AnalyticsEvent()
    /**
     * The login type is sent under the key "type" with no checks, so an empty string is reported
     * as it stands.
     */
    data class LoginExisting(val type: String): AnalyticsEvent()
    object LoginExpired: AnalyticsEvent()
    object FirstImpressionLogin: AnalyticsEvent()
    object FirstCustomerLogin: AnalyticsEvent()
    /**
     * previousUserState is reported under "previous_user_state".
     */
    data class FirstDevicePaired(val previousUserState: String): AnalyticsEvent()
    object NewUserNoDeviceTapped: AnalyticsEvent()

    /**
     * source is the only parameter and is reported under "source", the same key GetCoreCTATapped
     * uses.
     */
    data class PreviousUserNoDeviceTapped(val source: String): AnalyticsEvent()

    data class GetCoreCTATapped(val source: String): AnalyticsEvent()

    object AccountCreated: AnalyticsEvent()
    object DevicePairingStarted: AnalyticsEvent()

    /**
     * Only the count is reported, under "candidates_discovered"; zero is sent like any other
     * value.
     */
    data class DevicePairingHavingTrouble(val candidatesDiscovered: Int) : AnalyticsEvent()

    /**
     * Reported as "device_id" and "candidates_discovered", the same count key the having-trouble
     * event uses, so the two can be compared.
     */
    data class DevicePairingCompleted(val deviceID: String, val candidatesDiscovered: Int): AnalyticsEvent()

    /**
     * batteryLevel defaults to null, and then parameters leaves out the "battery_level" key
     * entirely instead of sending null.
     */
    data class DeviceFirmwareUpdateStarted(
        val fromVersion: String,
        val toVersion: String,
        val isBootloaderUpdate: Boolean,
        val batteryLevel: Int? = null
    ) : AnalyticsEvent()

    object DeviceFirmwareUpdateRecoveryStarted : AnalyticsEvent()

    /**
     * progress is sent under "upload_progress"; the two flags record how far the update got before
     * it failed.
     */
    data class DeviceFirmwareUpdateFailed(
        val isBootloaderUpdate: Boolean,
        val started: Boolean,
        val completed: Boolean,
        val progress: Float,
    ) : AnalyticsEvent()

    /**
     * All of this event's parameters come from UpdateReport.toMap(), so its keys are set by that
     * type, not here.
     */
    data class DeviceFirmwareUpdateCompleted(val deviceUpdateResult: UpdateReport) : AnalyticsEvent()

    /**
     * All four strings are sent as given under snake_case keys, with no check for empty values.
     */
    data class DeviceConnectionLost(
        val deviceID: String,
        val meditationState: String,
        val bluetoothState: String,
        val error: String
    ): AnalyticsEvent()

    // Pre-meditation
    object PremeditationSetAudioBackdrop : AnalyticsEvent()
    /**
     * vibrationName is reported under the key "vibration_type", not under a key built from its own
     * name.
     */
    data class PremeditationSetVibrationPattern(val id: String, val vibrationName: String): AnalyticsEvent()
    /**
     * isEnabled is reported under "is_intro_enabled", the same key MeditationStarted derives from
     * the configuration's duration type.
     */
    data class PremeditationSetBTIntro(val isEnabled: Boolean): AnalyticsEvent()
    object PremeditationDetailsViewed : AnalyticsEvent()

    // Meditation
    data class MeditationStarted(
        val meditationConfiguration: MeditationConfiguration,
        val meditation: Meditation,
        val source: String,
        val haptics: List<Haptic>,
        val premium: Boolean,
        val vibrationId: String,
        val vibrationName: String,
        val withDevice: Boolean,
        val location: String,
        val favorited: Boolean,
        val quickStartSlot: String?,
    ) : AnalyticsEvent()

    /**
     * Unlike MeditationStarted, meditation may be null here; parameters then sends empty strings
     * for title, id and category, and describeDuration may give the text null for an unlimited
     * length.
     */
    data class MeditationCompleted(
        val meditationConfiguration: MeditationConfiguration,
        val meditation: Meditation?,
        val end: MeditationEndState,
        val completedDuration: Double,
        val source: String,
        val haptics: List<Haptic>,
        val premium: Boolean,
        val vibrationId: String,
        val vibrationName: String,
        val withDevice: Boolean,
        val location: String,
        val favorited: Boolean,
        val quickStartSlot: String?,
    ) : AnalyticsEvent()

    /**
     * eventId is reported under "event_id".
     */
    data class MeditationDeleted(val eventId: String): AnalyticsEvent()
    /**
     * Only the item's itemId is read, sent as "meditation_id", so any Identifiable works; from
     * becomes "from_screen".
     */
    data class MeditationFavorited(val meditation: Identifiable, val from: String) : AnalyticsEvent()
    /**
     * Reports the same two keys as MeditationFavorited; only the event name tells the two apart.
     */
    data class MeditationUnfavorited(val meditation: Identifiable, val from: String) : AnalyticsEvent()

    // Bluetooth
    data class BluetoothDisconnected(val duration: Double): AnalyticsEvent()

    // Profile
    object ProfileOpenFAQ : AnalyticsEvent()
    object ProfileContactUs : AnalyticsEvent()
    object ProfileTermsOfService : AnalyticsEvent()
    object ProfilePrivacyPolicy : AnalyticsEvent()
    object ProfileUserLoggedOut : AnalyticsEvent()
    object ProfileDisconnectedDevice : AnalyticsEvent()
    object ProfileReconnectedDevice : AnalyticsEvent()
    object ProfileForgetDevice : AnalyticsEvent()
    object ProfileEditedEmail : AnalyticsEvent()
    object ProfileEditedName : AnalyticsEvent()

    // Post-Meditation
    data class ViewedMeditation(val meditationId: String, val meditationTitle: String, val category: String, val premium: Boolean, val location: String):
        AnalyticsEvent()
    /**
     * calmRatio and focusRatio are nullable; a null ratio leaves its key out of the map rather
     * than sending null.
     */
    data class PostmeditationShown(val insightCount: Int, val duration: Double, val calmRatio: Double?, val focusRatio: Double?, val withDevice: Boolean): AnalyticsEvent()
    object PostmeditationViewCalmExplanation : AnalyticsEvent()
    object PostmeditationViewFocusExplanation : AnalyticsEvent()
    object PostmeditationViewTrainingExplanation : AnalyticsEvent()
    object PostmeditationViewHRVExplanation : AnalyticsEvent()
    object PostMeditationViewMindResults : AnalyticsEvent()
    object PostMeditationViewBodyResults : AnalyticsEvent()
    object PostmeditationAddedReflection : AnalyticsEvent()
    /**
     * A plain class rather than a data class, so two instances with equal details are not equal;
     * five fields of the quality details become its parameters.
     */
    class MeditationInterrupted(val interruption: QualityDetails): AnalyticsEvent()

    // Conversion-Subscribe
    object ProfileSubscribeViewOptions : AnalyticsEvent()

    // Retention
    class AppRatingRequested(val version: String): AnalyticsEvent()
    /**
     * version is reported under "version_completed", while the request event uses
     * "version_requested".
     */
    class AppRatingCompleted(val version: String): AnalyticsEvent()

    // Subscription retention
    class SubscriptionExpired(val subscription_type: String) : AnalyticsEvent()
    /**
     * Shares the "subscription_type" key with SubscriptionExpired; the event name separates them.
     */
    class SubscriptionRenewal(val subscription_type: String) : AnalyticsEvent()

    /**
     * type defaults to "daily"; date is sent as text built by formatDate, not as a raw timestamp.
     */
    class MeditationReminderSet(val date: Date, val type: String = "daily") : AnalyticsEvent()
    /**
     * Only the date is reported, formatted by formatDate the same way as for a reminder being set.
     */
    class MeditationReminderReceived(val date: Date) : AnalyticsEvent()
    /**
     * enabled is reported under "is_enabled", a key EditedDeviceLightingPreference also uses.
     */
    class MeditationRemindersEnabled(val enabled: Boolean) : AnalyticsEvent()

    /**
     * Both strings go out as "source" and "option" unchanged.
     */
    class UserSetGoal(val source: String, val option: String) : AnalyticsEvent()
    class UserSetExperience(val option: String) : AnalyticsEvent()
    /**
     * Reported under "is_enabled", the same key as MeditationRemindersEnabled.
     */
    class EditedDeviceLightingPreference(val enabled: Boolean) : AnalyticsEvent()

    // History
    object HistoryViewTrainingExplanation : AnalyticsEvent()
    object HistoryViewCalmExplanation : AnalyticsEvent()
    object HistoryViewFocusExplanation : AnalyticsEvent()
    /**
     * Its keys are camelCase copies of the property names, unlike most events here; the two
     * percentages are nullable and left out of the map when null.
     */
    class HistoryViewedOldSession(val numberOfDaysInPast: Int, val sessionDurationMins: Float, val calmPercentage: Int?, val focusPercentage: Int?) : AnalyticsEvent()

    // Group editing

    data class ProfileEditedPhoto(val action: String) : AnalyticsEvent()

    /**
     * Reported as "action" and "group_name".
     */
    class GroupEditedPhoto(val groupName: String, val action: String) : AnalyticsEvent()
    class GroupTopicUpdated(val groupName: String, val topic: String) : AnalyticsEvent()
    /**
     * admin becomes "is_admin" and includesReflection becomes "includes_reflection".
     */
    class GroupResultsShared(val groupName: String, val admin: Boolean, val includesReflection: Boolean) : AnalyticsEvent()
    class GroupDeleted(val groupName: String) : AnalyticsEvent()
    /**
     * Besides the group name, reports whether the sender is an admin and the meditation title.
     */
    class GroupMeditationInviteSent(val groupName: String, val admin: Boolean, val meditationTitle: String) : AnalyticsEvent()
    class GroupMemberRemoved(val groupName: String) : AnalyticsEvent()
    class GroupMemberLeft(val groupName: String) : AnalyticsEvent()
    class GroupInviteAccepted(val groupName: String) : AnalyticsEvent()
    class GroupInviteAccessed(val groupName: String) : AnalyticsEvent()
    /**
     * Reports the group name and whether the viewer is an admin.
     */
    class GroupViewOpened(val groupName: String, val admin: Boolean) : AnalyticsEvent()
    /**
     * location is always sent, even when empty, unlike the meditation events, which drop an empty
     * location.
     */
    class GroupInviteLinkCopied(val groupName: String, val admin: Boolean, val location: String) : AnalyticsEvent()
    class GroupCreationCompleted(val groupName: String) : AnalyticsEvent()
    object GroupCreationStarted : AnalyticsEvent()

    // Meditation Event
    class ViewedMeditationEvent(val responseReceived: Boolean): AnalyticsEvent()
    object AddMeditationEventNetworkIssue: AnalyticsEvent()
    /**
     * time is sent as a Double under "time", with no unit conversion done here.
     */
    class MeditationEventAddProcessingTime(val time: Double): AnalyticsEvent()

    /**
     * A getter with no backing field, so each read builds a new map; for the meditation start and
     * completion events "time_of_day" is taken from the clock at the moment of reading, not when
     * the event object was made.
     */
    val parameters get(): Map<String, Any?> {
        return when (this) {
            is LoginExisting -> {
                mapOf("type" to type)
            }
            is DevicePairingCompleted -> {
                mapOf("device_id" to deviceID, "candidates_discovered" to candidatesDiscovered)
            }
            is ViewedMeditation -> {
                // Typed as a mutable map of nullable values so the optional location can be added
                // after the fixed keys.
                val meditationParams: MutableMap<String, Any?> = mutableMapOf(
                    "meditation_id" to meditationId,
                    "meditation_title" to meditationTitle,
                    "category" to category,
                    "is_premium_only" to premium
                )

                // An empty location counts as absent: the key is added only when it has text, so
                // "" is never sent.
                if (location.isNotEmpty()) {
                    meditationParams["location"] = location
                }

                meditationParams
            }
            is MeditationInterrupted -> {
                // Each key copies one field of the interruption details as it stands, with no
                // rounding or unit change.
                mapOf(
                    "did_generate_results" to interruption.didGenerateResults,
                    "number_of_rr_intervals" to interruption.numberOfRRIntervals,
                    "number_of_gaps" to interruption.numberOfGaps,
                    "total_gap_time_sec" to interruption.totalGapTimeSec,
                    "meditation_time_sec" to interruption.meditationTimeSec
                )
            }
            is MeditationStarted -> {
                // "is_intro_enabled" is true only when the configuration's duration type is Intro;
                // "full_duration" and "haptics_included" are text built by describeDuration and
                // describeHaptics below.
                val meditationParams: MutableMap<String, Any?> = mutableMapOf(
                    "meditation_title" to meditation.title,
                    "meditation_id" to meditation.id,
                    "category" to meditation.category,
                    "is_intro_enabled" to (meditationConfiguration.durationType == MeditationConfiguration.DurationType.Intro),
                    "has_background_audio" to meditationConfiguration.backgroundAudioEnabled,
                    "time_of_day" to TimeOfDay.getCurrent().asString(),
                    "full_duration" to describeDuration(meditation, meditationConfiguration),
                    "source" to source,
                    "haptics_included" to describeHaptics(haptics),
                    "is_premium_only" to premium,
                    "vibration_id" to vibrationId,
                    "vibration_name" to vibrationName
                )
                // Same rule as ViewedMeditation: an empty location leaves the key out.
                if (location.isNotEmpty()) {
                    meditationParams["location"] = location
                }
                // A null or empty slot leaves "quick_start_slot" out, so the key appears only for
                // a named slot.
                if (!quickStartSlot.isNullOrEmpty()) {
                    meditationParams["quick_start_slot"] = quickStartSlot
                }
                meditationParams
            }
            is MeditationCompleted -> {
                // With a null meditation, title, id and category become empty strings, so these
                // three keys are always present; "completionType" is the end state's toString()
                // text and "completed_duration" the Double as given.
                val meditationParams: MutableMap<String, Any?> = mutableMapOf(
                    "meditation_title" to (meditation?.title ?: ""),
                    "meditation_id" to (meditation?.id ?: ""),
                    "category" to (meditation?.category ?: ""),
                    "is_intro_enabled" to (meditationConfiguration.durationType == MeditationConfiguration.DurationType.Intro),
                    "has_background_audio" to meditationConfiguration.backgroundAudioEnabled,
                    "time_of_day" to TimeOfDay.getCurrent().asString(),
                    "full_duration" to describeDuration(meditation, meditationConfiguration),
                    "completionType" to end.toString(),
                    "completed_duration" to completedDuration,
                    "source" to source,
                    "haptics_included" to describeHaptics(haptics),
                    "is_premium_only" to premium,
                    "vibration_id" to vibrationId,
                    "vibration_name" to vibrationName
                )
                // Same optional location and quick-start slot rules as MeditationStarted, keeping
                // the two events' key sets alike.
                if (location.isNotEmpty()) {
                    meditationParams["location"] = location
                }
                if (!quickStartSlot.isNullOrEmpty()) {
                    meditationParams["quick_start_slot"] = quickStartSlot
                }
                meditationParams
            }
            is PostmeditationShown -> {
                // Typed with non-null values because only non-null ratios are ever put in.
                val map : MutableMap<String, Any> = mutableMapOf("insight_count" to insightCount,
                    "duration" to duration, "with_device" to withDevice)
                // A null ratio adds no key; for example calmRatio 0.4 with focusRatio null gives
                // the three fixed keys plus "calm_ratio" only.
                calmRatio?.let { map["calm_ratio"] = it }
                focusRatio?.let { map["focus_ratio"] = it }
                map
            }
            is MeditationFavorited -> {
                mapOf("meditation_id" to meditation.itemId, "from_screen" to from)
            }
            is MeditationUnfavorited -> {
                mapOf("meditation_id" to meditation.itemId, "from_screen" to from)
            }
            is BluetoothDisconnected -> {
                mapOf("bluetooth_disconnection_time" to duration)
            }
            is DevicePairingHavingTrouble -> {
                mapOf("candidates_discovered" to candidatesDiscovered)
            }
            is DeviceFirmwareUpdateStarted -> {
                // Picks one of two maps: with a battery level of, say, 80 there are four keys
                // including "battery_level"; with null there are the same three without it.
                batteryLevel?.let {
                    mapOf(
                        "from_version" to fromVersion,
                        "to_version" to toVersion,
                        "is_bootloader_update" to isBootloaderUpdate,
                        "battery_level" to batteryLevel,
                    )
                } ?: mapOf(
                    "from_version" to fromVersion,
                    "to_version" to toVersion,
                    "is_bootloader_update" to isBootloaderUpdate,
                )

            }
            is DeviceFirmwareUpdateFailed -> {
                mapOf(
                    "is_bootloader_update" to isBootloaderUpdate,
                    "started" to started,
                    "completed" to completed,
                    "upload_progress" to progress,
                )
            }
            is DeviceFirmwareUpdateCompleted -> {
                // The whole parameter map is delegated to the update report.
                deviceUpdateResult.toMap()
            }
            is DeviceConnectionLost -> {
                // All four connection-loss fields are sent as given.
                mapOf("device_id" to deviceID, "meditation_state" to meditationState, "bluetooth_state" to bluetoothState, "error" to error)
            }
            is PremeditationSetBTIntro -> {
                mapOf("is_intro_enabled" to isEnabled)
            }
            is MeditationDeleted -> {
                mapOf("event_id" to eventId)
            }
            is AppRatingRequested -> {
                mapOf("version_requested" to version)
            }
            is AppRatingCompleted -> {
                mapOf("version_completed" to version)
            }
            is SubscriptionExpired -> {
                mapOf("subscription_type" to subscription_type)
            }
            is SubscriptionRenewal -> {
                mapOf("subscription_type" to subscription_type)
            }
            is MeditationReminderSet -> {
                // The date is turned into GMT text by formatDate; type is sent as given, "daily"
                // unless the caller chose another.
                mapOf("date" to formatDate(date), "type" to type)
            }
            is MeditationReminderReceived -> {
                mapOf("date" to formatDate(date))
            }
            is MeditationRemindersEnabled -> {
                mapOf("is_enabled" to enabled)
            }
            is UserSetGoal -> {
                mapOf("source" to source, "option" to option)
            }
            is UserSetExperience -> {
                mapOf("option" to option)
            }
            is EditedDeviceLightingPreference -> {
                mapOf("is_enabled" to enabled)
            }
            is PremeditationSetVibrationPattern -> {
                // The vibration name goes out under "vibration_type", next to its id under
                // "vibration_id".
                mapOf("vibration_id" to id, "vibration_type" to vibrationName)
            }
            is PreviousUserNoDeviceTapped -> {
                mapOf("source" to source)
            }
            is GetCoreCTATapped -> {
                mapOf("source" to source)
            }
            is FirstDevicePaired -> {
                mapOf("previous_user_state" to previousUserState)
            }
            is HistoryViewedOldSession -> {
                // Starts with the two non-null values; the nullable percentages are added below
                // only when present.
                val map : MutableMap<String, Any> = mutableMapOf(
                    "numberOfDaysInPast" to numberOfDaysInPast,
                    "sessionDurationMins" to sessionDurationMins
                )
                // For example calmPercentage 72 with focusPercentage null adds "calmPercentage"
                // only.
                calmPercentage?.let { map["calmPercentage"] = it }
                focusPercentage?.let { map["focusPercentage"] = it }
                map
            }

            is ProfileEditedPhoto -> {
                mapOf("action" to action)
            }
            is GroupEditedPhoto -> {
                mapOf("action" to action, "group_name" to groupName)
            }
            is GroupCreationCompleted -> {
                mapOf("group_name" to groupName)
            }
            is GroupTopicUpdated -> {
                mapOf("group_name" to groupName, "topic" to topic)
            }
            is GroupResultsShared -> {
                // Three keys: the group name and the two flags renamed with snake_case keys.
                mapOf(
                    "group_name" to groupName,
                    "is_admin" to admin,
                    "includes_reflection" to includesReflection,
                )
            }
            is GroupDeleted -> {
                mapOf("group_name" to groupName)
            }
            is GroupMeditationInviteSent -> {
                mapOf("group_name" to groupName, "is_admin" to admin, "meditation_title" to meditationTitle)
            }
            is GroupMemberRemoved -> {
                mapOf("group_name" to groupName)
            }
            is GroupMemberLeft -> {
                mapOf("group_name" to groupName)
            }
            is GroupInviteAccepted -> {
                mapOf("group_name" to groupName)
            }
            is GroupInviteAccessed -> {
                mapOf("group_name" to groupName)
            }
            is GroupViewOpened -> {
                mapOf("group_name" to groupName, "is_admin" to admin)
            }
            is GroupInviteLinkCopied -> {
                mapOf("group_name" to groupName, "is_admin" to admin, "location" to location)
            }
            is ViewedMeditationEvent -> {
                mapOf("response_received" to responseReceived)
            }
            is MeditationEventAddProcessingTime -> {
                mapOf("time" to time)
            }
            else -> {
                // Reached by every object subtype, none of which carries values, so each reports
                // an empty map; a new subtype with values also ends up here until it gets its own
                // branch.
                mapOf()
            }
        }
    }

    /**
     * Picks the duration text from the kind of length set in the configuration: Unspecified gives
     * "-1", Counted and Seconds give the configuration's own duration, and Unlimited gives the
     * meditation's duration. Since Any?.toString() prints a null as "null", an Unlimited length
     * with a null meditation gives the text null. The when has no else, so a new Duration case
     * will not compile until it gets a branch here.
     */
    fun describeDuration(meditation: Meditation?, config: MeditationConfiguration): String {
        return when(config.meditationDuration) {
            is Duration.Unspecified -> "-1"
            is Duration.Counted, is Duration.Seconds -> config.duration.toString()
            is Duration.Unlimited -> (meditation?.duration).toString()
        }
    }

    /**
     * Every subtype is listed and there is no else, so the when stays exhaustive; the
     * MeditationStarted branch uses return, which gives the same result as the other branches.
     * These strings are the names the event is reported under, so changing one splits its data
     * between old and new names.
     */
    fun eventName(): String {
        return when(this) {
            is MeditationStarted -> return "meditationStarted"

            is AppLaunched -> "appLaunched"
            is AppEnteredForeground -> "appEnteredForeground"
            is AppEnteredBackground -> "appEnteredBackground"
            is AppWillTerminate -> "appWillTerminate"
            is AppReceivedMemoryWarning -> "appReceivedMemoryWarning"
            is LoginFirstTime -> "loginFirstTime"
            is LoginExisting -> "loginExisting"
            is LoginExpired -> "loginExpired"
            is FirstImpressionLogin -> "firstImpressionLogin"
            is FirstCustomerLogin -> "firstCustomerLogin"
            is FirstDevicePaired -> "firstDevicePaired"
            is NewUserNoDeviceTapped -> "newUserNoDeviceTapped"
            is PreviousUserNoDeviceTapped -> "previousUserNoDeviceTapped"
            is GetCoreCTATapped -> "getCoreCTATapped"
            is AccountCreated -> "accountCreated"
            is DevicePairingStarted -> "devicePairingStarted"
            is DevicePairingHavingTrouble -> "devicePairingHavingTrouble"
            is DeviceFirmwareUpdateStarted -> "deviceFirmwareUpdateStarted"
            is DeviceFirmwareUpdateRecoveryStarted -> "deviceFirmwareUpdateRecoveryStarted"
            is DeviceFirmwareUpdateFailed -> "deviceFirmwareUpdateFailed"
            is DeviceFirmwareUpdateCompleted -> "deviceFirmwareUpdateCompleted"
            is DeviceConnectionLost -> "deviceConnectionLost"
            is DevicePairingCompleted -> "devicePairingCompleted"
            is PremeditationSetAudioBackdrop -> "premeditationSetAudioBackdrop"
            is PremeditationSetVibrationPattern -> "premeditationSetVibrationPattern"
            is PremeditationSetBTIntro -> "premeditationSetBTIntro"
            is PremeditationDetailsViewed -> "premeditationDetailsViewed"
            is MeditationCompleted -> "meditationCompleted"
            is MeditationDeleted -> "meditationDeleted"
            is MeditationFavorited -> "meditationFavorited"
            is MeditationUnfavorited -> "meditationUnfavorited"
            is BluetoothDisconnected -> "bluetoothDisconnected"
            is ProfileOpenFAQ -> "profileOpenFAQ"
            is ProfileContactUs -> "profileContactUs"
            is ProfileTermsOfService -> "profileTermsOfService"
            is ProfilePrivacyPolicy -> "profilePrivacyPolicy"
            is ProfileUserLoggedOut -> "profileUserLoggedOut"
            is ProfileDisconnectedDevice -> "profileDisconnectedDevice"
            is ProfileReconnectedDevice -> "profileReconnectedDevice"
            is ProfileForgetDevice -> "profileForgetDevice"
            is ProfileEditedEmail -> "profileEditedEmail"
            is ProfileEditedName -> "profileEditedName"
            is ViewedMeditation -> "viewedMeditation"
            is PostmeditationShown -> "postmeditationShown"
            is PostmeditationViewCalmExplanation -> "postmeditationViewCalmExplanation"
            is PostmeditationViewFocusExplanation -> "postmeditationViewFocusExplanation"
            is PostmeditationViewTrainingExplanation -> "postmeditationViewTrainingExplanation"
            is PostmeditationViewHRVExplanation -> "postmeditationViewHRVExplanation"
            is PostMeditationViewMindResults -> "postMeditationViewMindResults"
            is PostMeditationViewBodyResults -> "postMeditationViewBodyResults"
            is PostmeditationAddedReflection -> "postmeditationAddedReflection"
            is MeditationInterrupted -> "meditationInterrupted"
            is ProfileSubscribeViewOptions -> "profileSubscribeViewOptions"
            is AppRatingRequested -> "appRatingRequested"
            is AppRatingCompleted -> "appRatingCompleted"
            is SubscriptionExpired -> "subscriptionExpired"
            is SubscriptionRenewal -> "subscriptionRenewal"
            is MeditationReminderSet -> "meditationReminderSet"
            is MeditationReminderReceived -> "meditationReminderRecieved"
            is MeditationRemindersEnabled -> "meditationRemindersEnabled"
            is UserSetGoal -> "userSetGoal"
            is UserSetExperience -> "userSetExperience"
            is EditedDeviceLightingPreference -> "editedDeviceLightingPreference"
            is HistoryViewTrainingExplanation -> "historyViewTrainingExplanation"
            is HistoryViewCalmExplanation -> "historyViewCalmExplanation"
            is HistoryViewFocusExplanation -> "historyViewFocusExplanation"
            is HistoryViewedOldSession -> "historyViewedOldSession"
            is ProfileEditedPhoto -> "profileEditedPhoto"
            is GroupEditedPhoto -> "groupEditedPhoto"
            is GroupTopicUpdated -> "groupTopicUpdated"
            is GroupResultsShared -> "groupResultsShared"
            is GroupDeleted -> "groupDeleted"
            is GroupMeditationInviteSent -> "groupMeditationInviteSent"
            is GroupMemberRemoved -> "groupMemberRemoved"
            is GroupMemberLeft -> "groupMemberLeft"
            is GroupInviteAccepted -> "groupInviteAccepted"
            is GroupInviteAccessed -> "groupInviteAccessed"
            is GroupViewOpened -> "groupViewOpened"
            is GroupInviteLinkCopied -> "groupInviteLinkCopied"
            is GroupCreationCompleted -> "groupCreationCompleted"
            is GroupCreationStarted -> "groupCreationStarted"
            is ViewedMeditationEvent -> "viewedMeditationEvent"
            is AddMeditationEventNetworkIssue -> "addMeditationEventNetworkIssue"
            is MeditationEventAddProcessingTime -> "meditationEventAddProcessingTime"
        }
    }

    /**
     * A new SimpleDateFormat is built on each call, since one instance is not safe to share
     * between threads. The pattern gives short day name, short month name, day of month, 24-hour
     * hour and minutes, then the AM/PM marker, with no year. Times are shown in GMT whatever the
     * device time zone, while day and month names follow the default locale; for example a time of
     * 14:05 GMT ends in "14:05 PM", because HH is 24-hour yet the marker still shows.
     */
    fun formatDate(inDate: Date): String {
        // Create a SimpleDateFormat with the desired format
        val dateFormat = SimpleDateFormat("E MMM dd HH:mm a", Locale.getDefault())
        // Set the timezone to GMT
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        // Format the date using the SimpleDateFormat
        return dateFormat.format(inDate)
    }

    /**
     * Builds a comma-separated list of pattern descriptions for the haptics of a meditation. A
     * haptic with no pattern type is described by its pattern's toString(); one with a type uses
     * the registered name for that type number. The set drops repeats while keeping first-seen
     * order, so three haptics named A, A and B give "A, B", and an empty list gives an empty
     * string.
     */
    fun describeHaptics(haptics: List<Haptic>): String {
        val descriptions = mutableSetOf<String>()
        haptics.forEach { haptic ->
            // Haptics with a pattern type whose name is unknown are left out
            val description = if (haptic.patternType == null) {
                haptic.pattern.toString()
            } else {
                // return@forEach ends only this haptic's step, so the loop goes on with the next
                // haptic.
                haptic.patternType?.let { HapticPatternType.nameFor(it.toInt()) } ?: return@forEach
            }
            descriptions.add(description)
        }
        // joinToString with no arguments joins with a comma and a space.
        return descriptions.joinToString()
    }

    /**
     * Builds a new tracker of each kind on every call and passes this event to both, Amplitude
     * first. If the first call throws, the second tracker never gets the event.
     */
    fun report() {
        AmplitudeTracker().trackEvent(this)
        AnalyticsTracker().trackEvent(this)
    }
}
