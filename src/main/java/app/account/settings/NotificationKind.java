/*
 * Notification categories; the only constant covers group invite notifications.
 */
package app.account.settings;

public enum NotificationKind {
   group_invite_notifications;
}
