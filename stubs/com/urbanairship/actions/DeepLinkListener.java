package com.urbanairship.actions;

/**
 * Stand-in for Urban Airship's DeepLinkListener (not served by Maven Central).
 */
public interface DeepLinkListener {
    boolean onDeepLink(String deepLink);
}
