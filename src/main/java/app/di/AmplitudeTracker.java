/*
 * Sends analytics to Amplitude through the shared Amplitude.getInstance() client. trackEvent logs
 * a named event with its parameters plus an app_version. updateUserProperties pushes profile,
 * preference and reminder fields as user properties, then passes the profile and subscription to
 * AnalyticsTracker.syncUserTags. The group methods bump counters, and the static settings read
 * system properties with defaults. No state is kept between calls.
 */
package app.di;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.ixrira.app.domain.model.Subscription;
import com.ixrira.app.infrastructure.coreapi.account.Reminder;
import com.ixrira.app.infrastructure.coreapi.account.ReminderFrequency;
import com.ixrira.app.infrastructure.coreapi.account.UserPreferences;

import app.analytics.AnalyticsTracker;
import app.meditation.entity.UserProfile;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class AmplitudeTracker extends Amplitude {
    /**
     * Amplitude's upload endpoint, a setting (system property app.amplitude.server_url): by
     * default the stand-in server on this machine, so no event leaves it.
     */
    @NotNull
    public static String serverUrlSetting() {
        // Read on each call, not cached, so a property set later still applies.
        return System.getProperty("app.amplitude.server_url", "http://127.0.0.1:8080/amplitude");
    }

    /** The Amplitude API key, a setting (system property app.amplitude.api_key). */
    @NotNull
    public static String apiKeySetting() {
        return System.getProperty("app.amplitude.api_key", "local");
    }

    public final void trackEvent(@NotNull AnalyticsEvent analyticsEvent) {
        Intrinsics.checkParameterIsNotNull(analyticsEvent, "event");
        // toMutableMap copies, so adding app_version leaves the event's own map untouched; a
        // parameter already named app_version is overwritten.
        Map parameters = MapsKt.toMutableMap(analyticsEvent.getParameters());
        parameters.put("app_version", "2.7.1(720)");
        Amplitude.getInstance().logEvent(analyticsEvent.eventName(), new JSONObject(parameters));
    }

    public final void updateUserProperties(@NotNull UserProfile userProfile, @Nullable Subscription subscription) {
        Intrinsics.checkParameterIsNotNull(userProfile, "user");
        // The ID is set only once; a later profile with another user ID does not replace it.
        if (Amplitude.getInstance().getUserId() == null) {
            Amplitude.getInstance().setUserId(userProfile.getUserId());
        }
        Identify identify = new Identify();
        // the profile keeps the first name in email, the last name in username, the e-mail in nickname
        identify.set("First Name", userProfile.getEmail());
        identify.set("Last Name", userProfile.getUsername());
        identify.set("Phone Number", userProfile.getPhoneNumber());
        identify.set("Email", userProfile.getNickname());
        // Subscription Type comes from the profile's own subscription and is null when it has
        // none; the subscription argument only goes to syncUserTags.
        String subscriptionType = null;
        Subscription userSubscription = userProfile.getSubscription();
        if (userSubscription != null) {
            subscriptionType = userSubscription.getBillingPeriod();
        }
        identify.set("Subscription Type", subscriptionType);
        UserPreferences preferences = userProfile.getPreferences();
        String frequencyText = "none";
        String goal = preferences != null ? preferences.getGoal() : null;
        // Missing preferences and a null field both yield "none" for Goal, and the same holds for
        // Experience below.
        identify.set("Goal", goal != null ? goal : "none");
        UserPreferences preferences2 = userProfile.getPreferences();
        String experience = preferences2 != null ? preferences2.getExperience() : null;
        identify.set("Experience", experience != null ? experience : "none");
        UserPreferences preferences3 = userProfile.getPreferences();
        Reminder reminder = preferences3 != null ? preferences3.getReminder() : null;
        Boolean enabled = reminder != null ? reminder.getEnabled() : null;
        // False unless the flag exists and is true, so a missing flag and an explicit false look
        // the same in Amplitude.
        boolean remindersEnabled = false;
        if (enabled != null) {
            remindersEnabled = enabled.booleanValue();
        }
        identify.set("Reminders Enabled", remindersEnabled);
        UserPreferences preferences4 = userProfile.getPreferences();
        if (preferences4 != null) {
            Reminder reminder1 = preferences4.getReminder();
            if (reminder1 != null) {
                ReminderFrequency frequency = reminder1.getFrequency();
                if (frequency != null) {
                    // Days are joined with ", " and no limit (-1), so "..." never appears; days
                    // [Mon, Wed] with 8 hours and 30 minutes give "Mon, Wed, hours: 8, mins: 30",
                    // and an empty day list gives ", hours: 8, mins: 30".
                    frequencyText = CollectionsKt.joinToString(frequency.getDays(), ", ", "", "", -1, "...", null) + ", hours: " + frequency.getHours() + ", mins: " + frequency.getMinutes();
                }
            }
        }
        identify.set("Reminders Frequency", frequencyText);
        Amplitude.getInstance().identify(identify);
        new AnalyticsTracker().syncUserTags(userProfile, subscription);
    }

    public final void trackGroupsCreated() {
        Identify identify = new Identify();
        // Identify.add increments the stored value, so creating a group also counts as joining
        // one: both counters rise by 1.
        identify.add("Groups Created", 1);
        identify.add("Groups Joined", 1);
        Amplitude.getInstance().identify(identify);
    }

    public final void trackGroupJoined() {
        Identify identify = new Identify();
        identify.add("Groups Joined", 1);
        Amplitude.getInstance().identify(identify);
    }

    public final void trackGroupLeft() {
        Identify identify = new Identify();
        // Nothing here lowers Groups Joined when a user leaves.
        identify.add("Groups Left", 1);
        Amplitude.getInstance().identify(identify);
    }
}
