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

import i.o.c0.d;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import l.p2.m1;
import l.p2.q_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import t.a.b;

/**
 * Reports analytics events, screens and user attributes and tags to Urban Airship.
 */
public final class AnalyticsTracker {


    /**
     * Sends the event to Airship only if it is one of the kinds listed below. Every other event is
     * dropped without notice.
     */
    public final void trackEvent(@NotNull AnalyticsEvent appEvent) {

        // Singleton events match by equality and the rest by class, whatever their parameters.
        // FirstDevicePaired matches only when it equals an instance built with an empty string.
        final boolean firebase = Intrinsics.areEqual(appEvent, AnalyticsEvent.AppLaunched.INSTANCE) || Intrinsics.areEqual(appEvent, AnalyticsEvent.AccountCreated.INSTANCE) || Intrinsics.areEqual(appEvent, AnalyticsEvent.FirstImpressionLogin.INSTANCE) || Intrinsics.areEqual(appEvent, AnalyticsEvent.FirstCustomerLogin.INSTANCE) || Intrinsics.areEqual(appEvent, new AnalyticsEvent.FirstDevicePaired("")) || Intrinsics.areEqual(appEvent, AnalyticsEvent.NewUserNoDeviceTapped.INSTANCE) || Intrinsics.areEqual(appEvent, AnalyticsEvent.ProfileSubscribeViewOptions.INSTANCE) || appEvent instanceof AnalyticsEvent.MeditationStarted || appEvent instanceof AnalyticsEvent.MeditationCompleted || appEvent instanceof AnalyticsEvent.SubscriptionExpired || appEvent instanceof AnalyticsEvent.SubscriptionRenewal || appEvent instanceof AnalyticsEvent.MeditationReminderReceived || appEvent instanceof AnalyticsEvent.MeditationReminderSet || appEvent instanceof AnalyticsEvent.MeditationRemindersEnabled || appEvent instanceof AnalyticsEvent.UserSetGoal || appEvent instanceof AnalyticsEvent.UserSetExperience;


        if (firebase) {

            // track with airship

            CustomEvent.Builder builder = CustomEvent.newBuilder(appEvent.eventName());

            for (Map.Entry<String, Object> entry : appEvent.getParameters().entrySet()) {
                builder.l(entry.getKey(), i.o.l0.g_2.I(entry.getValue(), i.o.l0.g_2.s0));
            }

            builder.build().v();

        }

    }

    public final void trackScreen(@NotNull ScreenType screen) {
        UAirship airship = UAirship.shared();

        airship.i().e0(screen.getScreenName());

    }

    /**
     * Binds the profile to the Airship named user, then pushes reminder, goal, date, email and
     * name attributes and the subscription tags.
     */
    public final void syncUserTags(@NotNull UserProfile user, @Nullable Subscription savedSubscription) {

        UAirship airship = UAirship.shared();
        NamedUser namedUser = airship.getNamedUser();

        namedUser.T(user.getUserId());

        Set<String> tags = new HashSet<>();
        SubscriptionType subscriptionType = SubscriptionType.Companion.fromSubscription(user.getSubscription());

        Calendar calendarNow = null;

        // Renewal and expiration events are checked only for profiles without an external id.
        if (user.getExternalId() == null) {

            // handling Subscription Renewal and Subscription Expiration

            Date dateNow = null;

            // With no saved subscription the method returns here, so none of the attributes, tags
            // or channel lines below run.
            if (savedSubscription == null) {
                b.i("savedSubscription : no saved subscription - sending expire SubscriptionExpired!");
                new AnalyticsEvent.SubscriptionExpired("").report();
                return;
            }

            b.i("savedSubscription : checking saved subscription " + savedSubscription);

            Date expirationDate = savedSubscription.getExpirationDate();
            if (expirationDate != null) {
                calendarNow = Calendar.getInstance();
                dateNow = calendarNow.getTime();
                // A date equal to now does not count as past. The event is reported on every sync
                // while the date stays past, because nothing here records that it was already
                // sent.
                if (expirationDate.before(dateNow)) {
                    b.i("subscription expiration past date on " + expirationDate);
                    new AnalyticsEvent.SubscriptionExpired("").report();
                } else {
                    b.i("subscription expiration not expired yet " + expirationDate);
                }
            }

            Date renewalDate = savedSubscription.getRenewalDate();
            if (renewalDate != null) {
                calendarNow = Calendar.getInstance();
                dateNow = calendarNow.getTime();
                // This is checked independently of expiration, so when both dates are past both
                // events are reported.
                if (renewalDate.before(dateNow)) {
                    b.i("subscription renewal past date on " + renewalDate);
                    new AnalyticsEvent.SubscriptionRenewal("").report();
                } else {
                    b.i("subscription renewal not expired yet " + renewalDate);
                }
            }

        }

        // Airship User Attributes
        UAirship airshipForEditor = UAirship.shared();
        d editor = airshipForEditor.getNamedUser().K();


        // Reminders

        final String reminder_key = "reminders_enabled";
        UserPreferences reminderPreferences = user.getPreferences();
        Reminder reminder;
        Boolean remindersEnabled;
        // Any missing link in the chain, or a false flag, yields the non-true value.
        final String reminder_value = (reminderPreferences != null && (reminder = reminderPreferences.getReminder()) != null && (remindersEnabled = reminder.getEnabled()) != null && remindersEnabled) ? "true" : " false";


        editor.i(reminder_key, reminder_value)
                .a();

        // User Goal.

        UserPreferences preferences = user.getPreferences();
        // Goal, dates and email are sent only when present. An absent value sends nothing, so no
        // earlier attribute is cleared here.
        if (preferences != null) {
            String goal = preferences.getGoal();
            if (goal != null) {
                UAirship airship_2 = UAirship.shared();
                airship_2.getNamedUser().K().i("user_goal_set", goal)
                        .a();
            }
        }

        // renewal date
        Subscription subscription_1 = user.getSubscription();
        if (subscription_1 != null) {
            Date renewalDate = subscription_1.getRenewalDate();
            if (renewalDate != null) {
                UAirship airship_3 = UAirship.shared();
                airship_3.getNamedUser().K().j("renewal_date", renewalDate)
                        .a();
            }
        }

        // expiration date
        Subscription subscription_2 = user.getSubscription();
        if (subscription_2 != null) {
            Date expirationDate_1 = subscription_2.getExpirationDate();
            if (expirationDate_1 != null) {
                UAirship airship_4 = UAirship.shared();
                airship_4.getNamedUser().K().j("expiration_date", expirationDate_1)
                        .a();
            }
        }

        // email attribute
        String email = user.getNickname();
        if (email != null) {
            UAirship airship_5 = UAirship.shared();
            airship_5.getNamedUser().K().i("email", email)
                    .a();
        }

        // Full name and subscription type

        UAirship airship_6 = UAirship.shared();
        airship_6.getNamedUser().K().i("full_name", user.getEmail() + " " + user.getUsername())
                .i("subscription_type", subscriptionType.getPlanName())
                .a();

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

        Set<String> subscriptionTypes = q_2.Wy(new String[]{"none", "trial", "premium", "monthly", "annual"});
        // Keep this list in step with every tag the branches above can add.
        Set<String> subscriptionTags = m1.x(subscriptionTypes, tags);

        UAirship airship_7 = UAirship.shared();
        airship_7.getNamedUser().L().g("subscription_type", subscriptionTags)
                .b("subscription_type", tags)
                .d();

        // Channel Id
        UAirship airship_8 = UAirship.shared();
        AirshipChannel channel = airship_8.getChannel();
        b.i(CommonUtils.joinStrings("airship channel id ", channel.V()));

    }
}
