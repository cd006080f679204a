package com.ixrira.app.infrastructure.reminder;

import static app.reminder.ReminderConstants.REMINDER_CHANNEL_ID;
import static app.reminder.ReminderConstants.REMINDER_DATE_EXTRA;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.di.AnalyticsEvent;

import com.ixrira.app.R;

import java.util.Date;

/** Shows the meditation reminder when the alarm set by ReminderScheduler fires. **/
public final class ReminderReceiver extends BroadcastReceiver {
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(REMINDER_CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, REMINDER_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_reminder_notification)
                .setContentTitle(context.getString(R.string.reminder_notification_title))
                .setContentText(context.getString(R.string.reminder_notification_text))
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification.build());

        long reminderDate = intent.getLongExtra(REMINDER_DATE_EXTRA, System.currentTimeMillis());
        new AnalyticsEvent.MeditationReminderReceived(new Date(reminderDate)).report();
    }
}
