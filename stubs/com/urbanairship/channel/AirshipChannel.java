package com.urbanairship.channel;

/**
 * Stand-in for Urban Airship's AirshipChannel (not served by Maven Central): no channel is
 * registered, so the id is null.
 */
public class AirshipChannel {
    public String getId() {
        // Always null; the real id appears once registration succeeds.
        return null;
    }
}
