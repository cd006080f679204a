package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Urban Airship's Analytics (not served by Maven Central): keeps the events and
 * screens it is given.
 */
public class Analytics {
    private final List<CustomEvent> events = new ArrayList<>();
    private final List<String> screens = new ArrayList<>();

    public synchronized void addEvent(CustomEvent event) {
        // Kept in memory only; the real addEvent queues it for upload.
        events.add(event);
    }

    public synchronized void trackScreen(String screen) {
        screens.add(screen);
    }

    public synchronized List<CustomEvent> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized List<String> getScreens() {
        return new ArrayList<>(screens);
    }
}
