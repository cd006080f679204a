/*
 * Sends app analytics to Urban Airship through the shared UAirship singleton, which each method
 * fetches on each call; the class holds no state of its own. trackEvent forwards only a fixed set
 * of events as custom events and drops the rest. trackScreen records a screen name. syncUserTags
 * binds the named user to the profile, reports subscription expiry and renewal events, writes user
 * attributes one apply at a time, and then swaps the subscription tag group to match the current
 * plan.
 */
package app.analytics;

import app.di.AnalyticsEvent;
import app.meditation.entity.UserProfile;
import app.util.CommonUtils;
import com.ixrira.app.domain.model.Subscription;
import com.ixrira.app.infrastructure.coreapi.account.Reminder;
import com.ixrira.app.infrastructure.coreapi.account.UserPreferences;
import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;

import com.urbanairship.channel.AttributeEditor;
import com.urbanairship.json.JsonValue;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Reports analytics events, screens and user attributes and tags to Urban Airship.
 */
public final class AnalyticsTracker {


    /**
     * An event outside the set below is not sent at all. Singleton events match by identity-style
     * equality and parameterised events match by class, so for example a MeditationStarted with
     * any parameters goes through.
     */
    public final void trackEvent(@NotNull AnalyticsEvent appEvent) {

        // Singleton events match by equality and the rest by class, whatever their parameters.
        final boolean firebase = Intrinsics.areEqual(appEvent, AnalyticsEvent.AppLaunched.INSTANCE) || Intrinsics.areEqual(appEvent, AnalyticsEvent.AccountCreated.INSTANCE) || Intrinsics.areEqual(appEvent, AnalyticsEvent.FirstImpressionLogin.INSTANCE) || Intrinsics.areEqual(appEvent, AnalyticsEvent.FirstCustomerLogin.INSTANCE) || appEvent instanceof AnalyticsEvent.FirstDevicePaired || Intrinsics.areEqual(appEvent, AnalyticsEvent.NewUserNoDeviceTapped.INSTANCE) || Intrinsics.areEqual(appEvent, AnalyticsEvent.ProfileSubscribeViewOptions.INSTANCE) || appEvent instanceof AnalyticsEvent.MeditationStarted || appEvent instanceof AnalyticsEvent.MeditationCompleted || appEvent instanceof AnalyticsEvent.SubscriptionExpired || appEvent instanceof AnalyticsEvent.SubscriptionRenewal || appEvent instanceof AnalyticsEvent.MeditationReminderReceived || appEvent instanceof AnalyticsEvent.MeditationReminderSet || appEvent instanceof AnalyticsEvent.MeditationRemindersEnabled || appEvent instanceof AnalyticsEvent.UserSetGoal || appEvent instanceof AnalyticsEvent.UserSetExperience;


        if (firebase) {

            // track with airship

            CustomEvent.Builder builder = CustomEvent.newBuilder(appEvent.eventName());

            // Each parameter becomes one property. JsonValue.wrap is given JsonValue.NULL as its
            // fallback, so a value that cannot be wrapped is sent as JSON null instead of
            // throwing.
            for (Map.Entry<String, Object> entry : appEvent.getParameters().entrySet()) {
                builder.addProperty(entry.getKey(), JsonValue.wrap(entry.getValue(), JsonValue.NULL));
            }

            builder.build().track();

        }

    }

    public final void trackScreen(@NotNull ScreenType screen) {
        UAirship airship = UAirship.shared();

        airship.getAnalytics().trackScreen(screen.getScreenName());

    }

    /**
     * The order of steps matters: the named user id is set first so that all later attribute and
     * tag edits apply to this user.
     */
    public final void syncUserTags(@NotNull UserProfile user, @Nullable Subscription savedSubscription) {

        UAirship airship = UAirship.shared();
        NamedUser namedUser = airship.getNamedUser();

        namedUser.setId(user.getUserId());

        Set<String> tags = new HashSet<>();
        // The tag and attribute type comes from the profile's current subscription, not from
        // savedSubscription.
        SubscriptionType subscriptionType = SubscriptionType.Companion.fromSubscription(user.getSubscription());

        Calendar calendarNow = null;

        // Renewal and expiration events are checked only for profiles with an external id (the
        // saved subscription is stored only for them).
        if (user.getExternalId() != null) {

            // handling Subscription Renewal and Subscription Expiration

            Date dateNow = null;

            // For a profile with an external id but no saved subscription, one SubscriptionExpired
            // event with an empty argument is reported. The method then returns before any
            // attribute, tag or channel-id step runs.
            if (savedSubscription == null) {
                Timber.i("savedSubscription : no saved subscription - sending expire SubscriptionExpired!");
                new AnalyticsEvent.SubscriptionExpired("").report();
                return;
            }

            Timber.i("savedSubscription : checking saved subscription " + savedSubscription);

            // An expiry counts only when the end date is strictly before now. An end date of
            // yesterday reports SubscriptionExpired, while a later date only logs. A null end date
            // skips the check.
            Date expirationDate = savedSubscription.getEndDate();
            if (expirationDate != null) {
                calendarNow = Calendar.getInstance();
                dateNow = calendarNow.getTime();
                if (expirationDate.before(dateNow)) {
                    Timber.i("subscription expiration past date on " + expirationDate);
                    new AnalyticsEvent.SubscriptionExpired("").report();
                } else {
                    Timber.i("subscription expiration not expired yet " + expirationDate);
                }
            }

            // This check is independent of the expiry check above. If both dates are in the past,
            // one call reports both SubscriptionExpired and SubscriptionRenewal.
            Date renewalDate = savedSubscription.getRenewalDate();
            if (renewalDate != null) {
                calendarNow = Calendar.getInstance();
                dateNow = calendarNow.getTime();
                if (renewalDate.before(dateNow)) {
                    Timber.i("subscription renewal past date on " + renewalDate);
                    new AnalyticsEvent.SubscriptionRenewal("").report();
                } else {
                    Timber.i("subscription renewal not expired yet " + renewalDate);
                }
            }

        }

        // Airship User Attributes
        UAirship airshipForEditor = UAirship.shared();
        // This editor is used only for the reminder attribute. Every later attribute opens its own
        // editor and applies it separately.
        AttributeEditor editor = airshipForEditor.getNamedUser().editAttributes();


        // Reminders

        final String reminder_key = "reminders_enabled";
        UserPreferences reminderPreferences = user.getPreferences();
        Reminder reminder;
        Boolean remindersEnabled;
        // The value is "true" only when preferences, reminder and its enabled flag are all
        // non-null and the flag is true. Any null along the way gives "false". The attribute is
        // stored as a string, not a boolean.
        final String reminder_value = (reminderPreferences != null && (reminder = reminderPreferences.getReminder()) != null && (remindersEnabled = reminder.getEnabled()) != null && remindersEnabled) ? "true" : "false";


        editor.setAttribute(reminder_key, reminder_value)
                .apply();

        // User Goal.

        UserPreferences preferences = user.getPreferences();
        // When there are no preferences or no goal, nothing is written or removed for
        // user_goal_set.
        if (preferences != null) {
            String goal = preferences.getGoal();
            if (goal != null) {
                UAirship airship_2 = UAirship.shared();
                airship_2.getNamedUser().editAttributes().setAttribute("user_goal_set", goal)
                        .apply();
            }
        }

        // renewal date
        Subscription subscription_1 = user.getSubscription();
        if (subscription_1 != null) {
            Date renewalDate = subscription_1.getRenewalDate();
            if (renewalDate != null) {
                UAirship airship_3 = UAirship.shared();
                airship_3.getNamedUser().editAttributes().setAttribute("renewal_date", renewalDate)
                        .apply();
            }
        }

        // expiration date
        Subscription subscription_2 = user.getSubscription();
        if (subscription_2 != null) {
            Date expirationDate_1 = subscription_2.getEndDate();
            if (expirationDate_1 != null) {
                UAirship airship_4 = UAirship.shared();
                airship_4.getNamedUser().editAttributes().setAttribute("expiration_date", expirationDate_1)
                        .apply();
            }
        }

        // email attribute
        String email = user.getNickname();
        // The email attribute is taken from getNickname, and it is skipped when that value is
        // null.
        if (email != null) {
            UAirship airship_5 = UAirship.shared();
            airship_5.getNamedUser().editAttributes().setAttribute("email", email)
                    .apply();
        }

        // Full name and subscription type

        UAirship airship_6 = UAirship.shared();
        // Java string concatenation turns a null email or username into the text "null" here
        // rather than failing.
        airship_6.getNamedUser().editAttributes().setAttribute("full_name", user.getEmail() + " " + user.getUsername())
                .setAttribute("subscription_type", subscriptionType.getSubscriptionName())
                .apply();

        // subscription tags
        if (Intrinsics.areEqual(subscriptionType, SubscriptionType.Monthly.INSTANCE)) {
            tags.add("monthly");
            tags.add("premium");
        } else if (Intrinsics.areEqual(subscriptionType, SubscriptionType.Annual.INSTANCE)) {
            tags.add("annual");
            tags.add("premium");
        } else if (Intrinsics.areEqual(subscriptionType, SubscriptionType.Trial.INSTANCE)) {
            tags.add("trial");
            tags.add("premium");
        } else {
            tags.add("none");
        }

        // Remove the other subscription tags from the tag group, then add the current ones

        Set<String> subscriptionTypes = ArraysKt.toSet(new String[]{"none", "trial", "premium", "monthly", "annual"});
        // The tags to remove are the five known tags minus the current ones. For Annual, tags is
        // {annual, premium}, so none, trial and monthly are removed.
        Set<String> subscriptionTags = SetsKt.minus(subscriptionTypes, tags);

        UAirship airship_7 = UAirship.shared();
        // Removal and addition go into one tag-group edit, so a tag from an earlier plan is
        // cleared in the same apply that adds the new ones.
        airship_7.getNamedUser().editTagGroups().removeTags("subscription_type", subscriptionTags)
                .addTags("subscription_type", tags)
                .apply();

        // Channel Id
        UAirship airship_8 = UAirship.shared();
        AirshipChannel channel = airship_8.getChannel();
        Timber.i(CommonUtils.joinStrings("airship channel id ", channel.getId()));

    }
}
