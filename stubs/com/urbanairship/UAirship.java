package com.urbanairship;

import com.urbanairship.actions.DeepLinkListener;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.push.PushManager;

/**
 * Stand-in for Urban Airship's UAirship (urbanairship-core, not served by Maven Central): only the
 * members this app calls. Nothing is sent anywhere; the analytics, named user and channel keep
 * what they are given. The deep-link and push listeners are kept; a caller hands a link as a push would.
 */
public class UAirship {
    private static final UAirship INSTANCE = new UAirship();

    private final Analytics analytics = new Analytics();
    private final NamedUser namedUser = new NamedUser();
    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();
    private DeepLinkListener deepLinkListener;

    public static UAirship shared() {
        // Needs no takeOff here; the real shared() throws IllegalStateException when takeOff was
        // never called.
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

    public PushManager getPushManager() {
        return pushManager;
    }

    public DeepLinkListener getDeepLinkListener() {
        return deepLinkListener;
    }

    public void setDeepLinkListener(DeepLinkListener listener) {
        deepLinkListener = listener;
    }
}
