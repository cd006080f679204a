package com.urbanairship.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Urban Airship's PushManager (not served by Maven Central): keeps the push listeners it
 * is given; no push arrives from anywhere.
 */
public class PushManager {
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }
}
