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

import f.b0.s0;

import i.n.a.a0;
import i.n.a.b0.d;
import i.n.a.d0.a.b;
import i.n.a.h_2;
import i.n.a.w;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Date;
import java.util.List;

import l.p2.x;
import l.z2.u.j0;

import q.c.a.e_2;
import q.c.a.f_2;

/**
 * Converts stored or sent values to and from strings. Methods without a null check on input accept
 * null and return null. The others reject null input.
 */
public final class MoshiConverters {

    /**
     * One instance is shared by every converter, with a Date adapter registered. Any type parsed
     * here that has Date fields depends on that registration.
     */
    public final w moshi = new w.a()
            .a(new b())
            .c(Date.class, new d())
            .f();

    @s0
    @e_2
    public final Audio parseAudio(@e_2 String value) throws IOException {
        j0.q(value, "value");
        Audio result = moshi.c(Audio.class).c(value);
        // A null parse result is turned into IllegalStateException, so callers never get null
        // back. The same holds for ColorScheme and MeditationEventResults.
        if (result == null) {
            throw new IllegalStateException();
        }
        return result;
    }

    @s0
    @e_2
    public final String audioToJson(@e_2 Audio audio) {
        j0.q(audio, "audio");
        String result = moshi.c(Audio.class).l(audio);
        j0.h(result, "moshi.adapter(Audio::class.java).toJson(audio)");
        return result;
    }

    @s0
    @e_2
    public final ColorScheme parseColorScheme(@e_2 String value) throws IOException {
        j0.q(value, "value");
        ColorScheme result = moshi.c(ColorScheme.class).c(value);
        if (result == null) {
            throw new IllegalStateException();
        }
        return result;
    }

    @s0
    @e_2
    public final String colorSchemeToJson(@e_2 ColorScheme result) {
        j0.q(result, "result");
        String jsonResult = moshi.c(ColorScheme.class).l(result);
        j0.h(jsonResult, "moshi.adapter(ColorSchem\u2026lass.java).toJson(result)");
        return jsonResult;
    }

    @s0
    @f_2
    public final Long dateToLong(@f_2 Date date) {
        // Epoch milliseconds: Date(1000) becomes 1000L. Null maps to null in both directions.
        return date != null ? Long.valueOf(date.getTime()) : null;
    }

    @s0
    @f_2
    public final Date longToDate(@f_2 Long timestamp) {
        Date date;
        if (timestamp != null) {
            long longValue = timestamp.longValue();
            date = new Date(longValue);
        } else {
            date = null;
        }
        return date;
    }

    @s0
    @f_2
    public final Subscription parseSubscription(@f_2 String json) throws IOException {
        // A null column stays null. Only a non-null string reaches the parser, and the parse
        // result is returned as is, null included.
        if (json != null) {
            return moshi.c(Subscription.class).c(json);
        }
        return null;
    }

    @s0
    @f_2
    public final String subscriptionToJson(@f_2 Subscription subscription) {
        return subscription != null ? moshi.c(Subscription.class).l(subscription) : null;
    }

    @s0
    @f_2
    public final String detailedResultsToJson(@f_2 MeditationEventDetailedResults results) {
        return results != null ? moshi.c(MeditationEventDetailedResults.class).l(results) : null;
    }

    @s0
    @f_2
    public final MeditationEventDetailedResults parseDetailedResults(@f_2 String json) throws IOException {
        if (json != null) {
            return moshi.c(MeditationEventDetailedResults.class).c(json);
        }
        return null;
    }

    @s0
    @f_2
    public final String sensorResultsToJson(@f_2 MeditationEventSensorResults results) {
        return results != null ? moshi.c(MeditationEventSensorResults.class).l(results) : null;
    }

    @s0
    @f_2
    public final MeditationEventSensorResults parseMeditationEventSensorResults(@f_2 String json) throws IOException {
        if (json != null) {
            return moshi.c(MeditationEventSensorResults.class).c(json);
        }
        return null;
    }

    @s0
    @f_2
    public final String algoDataToJson(@f_2 MeditationEventAlgoData meditationEventAlgoData) {
        return meditationEventAlgoData != null ? moshi.c(MeditationEventAlgoData.class).l(meditationEventAlgoData) : null;
    }

    @s0
    @f_2
    public final MeditationEventAlgoData parseAlgoData(@f_2 String json) throws IOException {
        if (json != null) {
            return moshi.c(MeditationEventAlgoData.class).c(json);
        }
        return null;
    }

    @s0
    @f_2
    public final String preferencesToJson(@f_2 UserPreferences userPreferences) {
        return userPreferences != null ? moshi.c(UserPreferences.class).l(userPreferences) : null;
    }

    @s0
    @f_2
    public final UserPreferences parseUserPreferences(@f_2 String json) throws IOException {
        if (json != null) {
            return moshi.c(UserPreferences.class).c(json);
        }
        return null;
    }

    @s0
    @f_2
    public final String sessionSummaryToJson(@f_2 SessionSummary sessionSummary) {
        return sessionSummary != null ? moshi.c(SessionSummary.class).l(sessionSummary) : null;
    }

    @s0
    @f_2
    public final SessionSummary parseSessionSummary(@f_2 String json) throws IOException {
        if (json != null) {
            return moshi.c(SessionSummary.class).c(json);
        }
        return null;
    }

    @s0
    @f_2
    public final String meditationSummaryToJson(@f_2 Meditation meditation) {
        return meditation != null ? moshi.c(Meditation.class).l(meditation) : null;
    }

    @s0
    @f_2
    public final Meditation parseMeditationSummary(@f_2 String json) throws IOException {
        if (json != null) {
            return moshi.c(Meditation.class).c(json);
        }
        return null;
    }

    @s0
    @f_2
    public final String insightsToJson(@f_2 List<MeditationInsight> summary) {
        // A null list is stored as null, not as an empty JSON array, so null and empty stay
        // distinct.
        return summary != null ? toJsonList(summary, MeditationInsight.class) : null;
    }

    @s0
    @f_2
    public final List<MeditationInsight> parseMeditationInsights(@f_2 String json) throws IOException {
        if (json != null) {
            return parseList(json, MeditationInsight.class);
        }
        return null;
    }

    @s0
    @e_2
    public final String eventResultsToJson(@e_2 MeditationEventResults result) {
        j0.q(result, "result");
        String jsonResult = moshi.c(MeditationEventResults.class).l(result);
        j0.h(jsonResult, "moshi.adapter(Meditation\u2026lass.java).toJson(result)");
        return jsonResult;
    }

    @s0
    @e_2
    public final MeditationEventResults parseMeditationEventResults(@e_2 String value) throws IOException {
        j0.q(value, "value");
        MeditationEventResults result = moshi.c(MeditationEventResults.class).c(value);
        if (result == null) {
            throw new IllegalStateException();
        }
        return result;
    }

    @s0
    @e_2
    public final String groupMembersToJson(@e_2 List<GroupMember> list) {
        j0.q(list, "list");
        return toJsonList(list, GroupMember.class);
    }

    @s0
    @e_2
    public final List<GroupMember> parseGroupMembers(@e_2 String value) throws IOException {
        j0.q(value, "value");
        return parseList(value, GroupMember.class);
    }

    @s0
    @e_2
    public final String stringListToJson(@e_2 List<String> list) {
        j0.q(list, "list");
        return toJsonList(list, String.class);
    }

    @s0
    @e_2
    public final List<String> parseStringList(@e_2 String value) throws IOException {
        j0.q(value, "value");
        return parseList(value, String.class);
    }

    @s0
    @e_2
    public final String hapticsToJson(@e_2 List<Haptic> list) {
        j0.q(list, "list");
        return toJsonList(list, Haptic.class);
    }

    @s0
    @e_2
    public final List<Haptic> parseHaptics(@e_2 String value) throws IOException {
        j0.q(value, "value");
        return parseList(value, Haptic.class);
    }

    /**
     * One helper serves every element type, so each list format follows its element adapter.
     */
    private final <T> String toJsonList(List<? extends T> list, Class<T> tClass) {
        String result = getListAdapter(tClass).l(list);
        j0.h(result, "getListAdapter(rawType).toJson(list)");
        return result;
    }

    private final <T> List<T> parseList(String json, Class<T> tClass) throws IOException {
        List<T> result = getListAdapter(tClass).c(json);
        // A null parse result is not passed on; x.E() is returned in its place.
        if (result == null) {
            result = x.E();
        }
        return result;
    }

    private <T> h_2<List<T>> getListAdapter(Class<T> tClass) {
        // Builds the List<tClass> type at runtime, because a Class object cannot carry a generic
        // argument.
        ParameterizedType type = a0.m(List.class, tClass);
        h_2 result = this.moshi.d(type);
        j0.h(result, "moshi.adapter<List<T>>(type)");
        return result;
    }

    @s0
    @e_2
    public final String vibrationTypeToString(@e_2 CoreVibrationType vibrationPattern) {
        j0.q(vibrationPattern, "vibrationPattern");
        return vibrationPattern.asString();
    }

    @s0
    @e_2
    public final CoreVibrationType parseVibrationType(@e_2 String value) {
        j0.q(value, "value");
        // Parsing is left to CoreVibrationType.Companion.b, so its handling of unknown strings
        // applies here.
        return CoreVibrationType.Companion.b(value);
    }

    @s0
    public final int viewTypeToInt(@e_2 CarouselType viewType) {
        j0.q(viewType, "viewType");
        // The ordinal is stored, so reordering, inserting or removing CarouselType constants
        // changes the meaning of values already saved.
        return viewType.ordinal();
    }

    @s0
    @e_2
    public final CarouselType viewTypeFromOrdinal(int ordinal) {
        // Out-of-range values, negatives included, throw ArrayIndexOutOfBoundsException. values()
        // also allocates a new array on every call.
        return CarouselType.values()[ordinal];
    }
}
