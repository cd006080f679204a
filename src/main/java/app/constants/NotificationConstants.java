/*
 * Holds the identifier of the shared notification channel.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class NotificationConstants {
    public static final @NotNull String COMMON_CHANNEL_ID = "com.ixrira.app.common_notif_channel";
}
