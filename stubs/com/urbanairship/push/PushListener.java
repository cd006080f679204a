package com.urbanairship.push;

/**
 * Stand-in for Urban Airship's PushListener (not served by Maven Central).
 */
public interface PushListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
