package com.urbanairship.push;

/**
 * Stand-in for Urban Airship's PushMessage (not served by Maven Central): no members are called.
 */
public class PushMessage {
}
