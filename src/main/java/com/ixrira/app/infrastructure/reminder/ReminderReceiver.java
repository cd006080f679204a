/*
 * Handles the reminder alarm in two stages. On the main thread it makes sure the channel exists,
 * posts the notification and reports an analytics event. It then reads the stored user on an io
 * thread and, if that user's reminder is on, asks ReminderScheduler for the next alarm. goAsync
 * keeps the broadcast open until that read succeeds or fails; errors are only logged.
 */
package com.ixrira.app.infrastructure.reminder;

import static app.reminder.ReminderConstants.REMINDER_CHANNEL_ID;
import static app.reminder.ReminderConstants.REMINDER_DATE_EXTRA;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.di.AnalyticsEvent;
import app.meditation.entity.UserProfile;
import app.reminder.ReminderScheduler;

import com.ixrira.app.R;
import com.ixrira.app.infrastructure.coreapi.account.Reminder;
import com.ixrira.app.infrastructure.db.RoomDB;
import com.ixrira.app.ui.views.setup.activity.SetupActivity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Shows the meditation reminder when the alarm set by ReminderScheduler fires (a tap opens the launcher),
 * and sets the alarm for the next one.
 */
public final class ReminderReceiver extends BroadcastReceiver {
    /**
     * A fixed id means a new reminder replaces one still showing instead of adding a second.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Channels exist only from Android O on; creating one again with the same id makes no
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(REMINDER_CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // A tap opens SetupActivity through an immutable PendingIntent with request code 0, and
        // auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, REMINDER_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_reminder_notification)
                .setContentTitle(context.getString(R.string.reminder_notification_title))
                .setContentText(context.getString(R.string.reminder_notification_text))
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, SetupActivity.class), PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification.build());

        // If the date extra is missing, the time of delivery is used instead.
        long reminderDate = intent.getLongExtra(REMINDER_DATE_EXTRA, System.currentTimeMillis());
        new AnalyticsEvent.MeditationReminderReceived(new Date(reminderDate)).report();

        // the next reminder, from the account's stored one (ReminderScheduler counts this minute as passed)
        PendingResult pending = goAsync();
        Completable.fromAction(() -> {
            // The Room read happens here, on the io scheduler, because Room refuses main-thread
            // queries by default.
            UserProfile user = KoinJavaComponent.get(RoomDB.class).getUserDao().get();
            Reminder reminder = user != null && user.getPreferences() != null ? user.getPreferences().getReminder() : null;
            // Boolean.TRUE.equals treats a null enabled flag as off, and a reminder with no
            // frequency schedules nothing either.
            if (reminder != null && Boolean.TRUE.equals(reminder.getEnabled()) && reminder.getFrequency() != null) {
                KoinJavaComponent.get(ReminderScheduler.class).schedule(reminder.getFrequency());
            }
        }).subscribeOn(Schedulers.io()).doFinally(pending::finish).subscribe(() -> { }, Timber::e);
    }
}
