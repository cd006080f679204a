/*
 * The builder collects properties in insertion order; build() copies them, so later addProperty
 * calls leave built events unchanged, and track() hands the event to shared analytics.
 */
package com.urbanairship.analytics;

import com.urbanairship.UAirship;
import com.urbanairship.json.JsonValue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Urban Airship's CustomEvent (not served by Maven Central): track() hands the event
 * to UAirship.shared().getAnalytics(), which keeps it.
 */
public class CustomEvent {
    private final String eventName;
    private final Map<String, JsonValue> properties;

    private CustomEvent(String eventName, Map<String, JsonValue> properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, JsonValue> getProperties() {
        return properties;
    }

    public CustomEvent track() {
        UAirship.shared().getAnalytics().addEvent(this);
        return this;
    }

    public static class Builder {
        private final String eventName;
        private final Map<String, JsonValue> properties = new LinkedHashMap<>();

        Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder addProperty(String name, JsonValue value) {
            properties.put(name, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(eventName, new LinkedHashMap<>(properties));
        }
    }
}
