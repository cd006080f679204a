package app.reminder;

import org.jetbrains.annotations.NotNull;

public final class ReminderConstants {
    /**
     * Channel id for reminder notifications. Every use must share this exact value.
     */
    public static final @NotNull String REMINDER_CHANNEL_ID = "com.ixrira.app.reminder_notif_channel";

    /** Date of when the reminder was set for. **/
    public static final @NotNull String REMINDER_DATE_EXTRA = "REMINDER_DATE";
}
