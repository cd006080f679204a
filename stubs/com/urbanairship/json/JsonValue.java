package com.urbanairship.json;

/**
 * Stand-in for Urban Airship's JsonValue (not served by Maven Central): wraps one plain value.
 */
public class JsonValue {
    public static final JsonValue NULL = new JsonValue(null);

    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    public static JsonValue wrap(Object object, JsonValue defaultValue) {
        // Null gives the default here; the real wrap gives NULL.
        if (object == null) {
            return defaultValue;
        }
        return object instanceof JsonValue ? (JsonValue) object : new JsonValue(object);
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
