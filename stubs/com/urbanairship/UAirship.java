package com.urbanairship;

import com.urbanairship.actions.DeepLinkListener;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;

/**
 * Stand-in for Urban Airship's UAirship (urbanairship-core, not served by Maven Central): only the
 * members this app calls. Nothing is sent anywhere; the analytics, named user and channel keep
 * what they are given. The deep-link listener is kept; a caller hands it a link as a push would.
 */
public class UAirship {
    private static final UAirship INSTANCE = new UAirship();

    private final Analytics analytics = new Analytics();
    private final NamedUser namedUser = new NamedUser();
    private final AirshipChannel channel = new AirshipChannel();
    private DeepLinkListener deepLinkListener;

    public static UAirship shared() {
        return INSTANCE;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public DeepLinkListener getDeepLinkListener() {
        return deepLinkListener;
    }

    public void setDeepLinkListener(DeepLinkListener listener) {
        deepLinkListener = listener;
    }
}
