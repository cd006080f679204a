/*
 * Converts domain and API objects to and from column values for Room: most types become JSON text
 * through one shared Moshi instance, dates become epoch milliseconds, a vibration type becomes its
 * own string form, and a carousel type becomes its enum ordinal. Each write method has a read
 * counterpart, and Room pairs the two by type. Converters marked non-null throw when parsing
 * yields null, while nullable ones pass null through in both directions. All list types go through
 * one generic helper path that builds a List<T> adapter on each call.
 */
package app.api.converters;

import com.ixrira.app.domain.model.Audio;
import com.ixrira.app.domain.model.CoreVibrationType;
import com.ixrira.app.domain.model.SessionSummary;
import com.ixrira.app.domain.model.Subscription;
import com.ixrira.app.infrastructure.bluetooth.core.haptic.Haptic;
import com.ixrira.app.infrastructure.coreapi.account.UserPreferences;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventAlgoData;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDetailedResults;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventSensorResults;
import com.ixrira.app.infrastructure.coreapi.events.MeditationInsight;
import com.ixrira.app.infrastructure.coreapi.group.ColorScheme;
import com.ixrira.app.infrastructure.coreapi.group.GroupMember;
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults;

import app.group.feed.CarouselType;
import app.meditation.entity.Meditation;

import androidx.room.TypeConverter;

import com.squareup.moshi.Types;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MoshiConverters {

    /**
     * Every JSON converter here uses this instance. KotlinJsonAdapterFactory lets Moshi build
     * adapters for Kotlin classes by reflection. The Date adapter makes Date fields nested inside
     * those objects travel as RFC 3339 strings, while Date columns use the epoch longs below.
     */
    public final Moshi moshi = new Moshi.Builder()
            .add(new KotlinJsonAdapterFactory())
            .add(Date.class, new Rfc3339DateJsonAdapter())
            .build();

    @TypeConverter
    @NotNull
    public final Audio parseAudio(@NotNull String value) throws IOException {
        // Throws at once on a null argument, before Moshi is reached.
        Intrinsics.checkParameterIsNotNull(value, "value");
        Audio result = moshi.adapter(Audio.class).fromJson(value);
        // fromJson yields null when the stored text is the JSON literal null, and this converter
        // promises a non-null Audio, so that case fails with IllegalStateException. Malformed text
        // throws from fromJson itself.
        if (result == null) {
            throw new IllegalStateException();
        }
        return result;
    }

    @TypeConverter
    @NotNull
    public final String audioToJson(@NotNull Audio audio) {
        Intrinsics.checkParameterIsNotNull(audio, "audio");
        String result = moshi.adapter(Audio.class).toJson(audio);
        // Asserts that the serialized string is non-null; the quoted text is only the message used
        // if it is not.
        Intrinsics.checkExpressionValueIsNotNull(result, "moshi.adapter(Audio::class.java).toJson(audio)");
        return result;
    }

    @TypeConverter
    @NotNull
    public final ColorScheme parseColorScheme(@NotNull String value) throws IOException {
        Intrinsics.checkParameterIsNotNull(value, "value");
        ColorScheme result = moshi.adapter(ColorScheme.class).fromJson(value);
        if (result == null) {
            throw new IllegalStateException();
        }
        return result;
    }

    @TypeConverter
    @NotNull
    public final String colorSchemeToJson(@NotNull ColorScheme result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        String jsonResult = moshi.adapter(ColorScheme.class).toJson(result);
        Intrinsics.checkExpressionValueIsNotNull(jsonResult, "moshi.adapter(ColorSchem\u2026lass.java).toJson(result)");
        return jsonResult;
    }

    /**
     * Stores a Date as epoch milliseconds, so new Date(1500) becomes 1500L; a null date gives a
     * null column.
     */
    @TypeConverter
    @Nullable
    public final Long dateToLong(@Nullable Date date) {
        return date != null ? Long.valueOf(date.getTime()) : null;
    }

    @TypeConverter
    @Nullable
    public final Date longToDate(@Nullable Long timestamp) {
        // Inverse of dateToLong: 1500L becomes a Date 1.5 seconds after the epoch, and null stays
        // null.
        Date date;
        if (timestamp != null) {
            long longValue = timestamp.longValue();
            date = new Date(longValue);
        } else {
            date = null;
        }
        return date;
    }

    @TypeConverter
    @Nullable
    public final Subscription parseSubscription(@Nullable String json) throws IOException {
        // Unlike parseAudio, both a null column and a stored JSON null come back as null, so
        // callers must expect a missing Subscription.
        if (json != null) {
            return moshi.adapter(Subscription.class).fromJson(json);
        }
        return null;
    }

    @TypeConverter
    @Nullable
    public final String subscriptionToJson(@Nullable Subscription subscription) {
        // Null in gives null out; otherwise the result is the object's JSON text.
        return subscription != null ? moshi.adapter(Subscription.class).toJson(subscription) : null;
    }

    @TypeConverter
    @Nullable
    public final String detailedResultsToJson(@Nullable MeditationEventDetailedResults results) {
        return results != null ? moshi.adapter(MeditationEventDetailedResults.class).toJson(results) : null;
    }

    @TypeConverter
    @Nullable
    public final MeditationEventDetailedResults parseDetailedResults(@Nullable String json) throws IOException {
        if (json != null) {
            return moshi.adapter(MeditationEventDetailedResults.class).fromJson(json);
        }
        return null;
    }

    @TypeConverter
    @Nullable
    public final String sensorResultsToJson(@Nullable MeditationEventSensorResults results) {
        return results != null ? moshi.adapter(MeditationEventSensorResults.class).toJson(results) : null;
    }

    @TypeConverter
    @Nullable
    public final MeditationEventSensorResults parseMeditationEventSensorResults(@Nullable String json) throws IOException {
        if (json != null) {
            return moshi.adapter(MeditationEventSensorResults.class).fromJson(json);
        }
        return null;
    }

    @TypeConverter
    @Nullable
    public final String algoDataToJson(@Nullable MeditationEventAlgoData meditationEventAlgoData) {
        return meditationEventAlgoData != null ? moshi.adapter(MeditationEventAlgoData.class).toJson(meditationEventAlgoData) : null;
    }

    @TypeConverter
    @Nullable
    public final MeditationEventAlgoData parseAlgoData(@Nullable String json) throws IOException {
        if (json != null) {
            return moshi.adapter(MeditationEventAlgoData.class).fromJson(json);
        }
        return null;
    }

    @TypeConverter
    @Nullable
    public final String preferencesToJson(@Nullable UserPreferences userPreferences) {
        return userPreferences != null ? moshi.adapter(UserPreferences.class).toJson(userPreferences) : null;
    }

    @TypeConverter
    @Nullable
    public final UserPreferences parseUserPreferences(@Nullable String json) throws IOException {
        if (json != null) {
            return moshi.adapter(UserPreferences.class).fromJson(json);
        }
        return null;
    }

    @TypeConverter
    @Nullable
    public final String sessionSummaryToJson(@Nullable SessionSummary sessionSummary) {
        return sessionSummary != null ? moshi.adapter(SessionSummary.class).toJson(sessionSummary) : null;
    }

    @TypeConverter
    @Nullable
    public final SessionSummary parseSessionSummary(@Nullable String json) throws IOException {
        if (json != null) {
            return moshi.adapter(SessionSummary.class).fromJson(json);
        }
        return null;
    }

    @TypeConverter
    @Nullable
    public final String meditationSummaryToJson(@Nullable Meditation meditation) {
        return meditation != null ? moshi.adapter(Meditation.class).toJson(meditation) : null;
    }

    @TypeConverter
    @Nullable
    public final Meditation parseMeditationSummary(@Nullable String json) throws IOException {
        if (json != null) {
            return moshi.adapter(Meditation.class).fromJson(json);
        }
        return null;
    }

    @TypeConverter
    @Nullable
    public final String insightsToJson(@Nullable List<MeditationInsight> summary) {
        // A null list stays null, and an empty list becomes the text [] via the shared list
        // helper.
        return summary != null ? toJsonList(summary, MeditationInsight.class) : null;
    }

    @TypeConverter
    @Nullable
    public final List<MeditationInsight> parseMeditationInsights(@Nullable String json) throws IOException {
        if (json != null) {
            // A null column stays null here, but a stored JSON null becomes an empty list through
            // parseList.
            return parseList(json, MeditationInsight.class);
        }
        return null;
    }

    @TypeConverter
    @NotNull
    public final String eventResultsToJson(@NotNull MeditationEventResults result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        String jsonResult = moshi.adapter(MeditationEventResults.class).toJson(result);
        Intrinsics.checkExpressionValueIsNotNull(jsonResult, "moshi.adapter(Meditation\u2026lass.java).toJson(result)");
        return jsonResult;
    }

    @TypeConverter
    @NotNull
    public final MeditationEventResults parseMeditationEventResults(@NotNull String value) throws IOException {
        Intrinsics.checkParameterIsNotNull(value, "value");
        MeditationEventResults result = moshi.adapter(MeditationEventResults.class).fromJson(value);
        // Same non-null guard as parseAudio.
        if (result == null) {
            throw new IllegalStateException();
        }
        return result;
    }

    @TypeConverter
    @NotNull
    public final String groupMembersToJson(@NotNull List<GroupMember> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // For non-null list columns, the argument check rejects null lists, and an empty list
        // round-trips as [].
        return toJsonList(list, GroupMember.class);
    }

    @TypeConverter
    @NotNull
    public final List<GroupMember> parseGroupMembers(@NotNull String value) throws IOException {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // parseList turns a stored JSON null into an empty list rather than throwing, unlike
        // parseMeditationEventResults.
        return parseList(value, GroupMember.class);
    }

    @TypeConverter
    @NotNull
    public final String stringListToJson(@NotNull List<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        return toJsonList(list, String.class);
    }

    @TypeConverter
    @NotNull
    public final List<String> parseStringList(@NotNull String value) throws IOException {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return parseList(value, String.class);
    }

    @TypeConverter
    @NotNull
    public final String hapticsToJson(@NotNull List<Haptic> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        return toJsonList(list, Haptic.class);
    }

    @TypeConverter
    @NotNull
    public final List<Haptic> parseHaptics(@NotNull String value) throws IOException {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return parseList(value, Haptic.class);
    }

    /**
     * The raw List cast lets a List<? extends T> go into the adapter typed List<T>. Each element
     * follows T's adapter, so the strings a and b give ["a","b"].
     */
    private final <T> String toJsonList(List<? extends T> list, Class<T> tClass) {
        String result = getListAdapter(tClass).toJson((List) list);
        Intrinsics.checkExpressionValueIsNotNull(result, "getListAdapter(rawType).toJson(list)");
        return result;
    }

    /**
     * Turns a JSON null into an empty list so that list readers never return null; malformed text
     * or a non-array throws from fromJson.
     */
    private final <T> List<T> parseList(String json, Class<T> tClass) throws IOException {
        List<T> result = getListAdapter(tClass).fromJson(json);
        if (result == null) {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    /**
     * Builds the runtime type List<tClass> so Moshi can choose the element adapter despite
     * erasure. A new ParameterizedType is made on every call.
     */
    private <T> JsonAdapter<List<T>> getListAdapter(Class<T> tClass) {
        ParameterizedType type = Types.newParameterizedType(List.class, tClass);
        JsonAdapter result = this.moshi.adapter(type);
        Intrinsics.checkExpressionValueIsNotNull(result, "moshi.adapter<List<T>>(type)");
        return result;
    }

    @TypeConverter
    @NotNull
    public final String vibrationTypeToString(@NotNull CoreVibrationType vibrationPattern) {
        Intrinsics.checkParameterIsNotNull(vibrationPattern, "vibrationPattern");
        // The column holds the type's own string form, and parseVibrationType reads it back
        // through CoreVibrationType.Companion.fromString, so the two must stay matched.
        return vibrationPattern.asString();
    }

    @TypeConverter
    @NotNull
    public final CoreVibrationType parseVibrationType(@NotNull String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return CoreVibrationType.Companion.fromString(value);
    }

    @TypeConverter
    public final int viewTypeToInt(@NotNull CarouselType viewType) {
        Intrinsics.checkParameterIsNotNull(viewType, "viewType");
        // Stores the constant's declaration position, so rows already written keep their meaning
        // only while the constant order of CarouselType is unchanged.
        return viewType.ordinal();
    }

    @TypeConverter
    @NotNull
    public final CarouselType viewTypeFromOrdinal(int ordinal) {
        // An ordinal outside 0 to values().length-1 throws ArrayIndexOutOfBoundsException;
        // values() returns a fresh array on each call.
        return CarouselType.values()[ordinal];
    }
}
