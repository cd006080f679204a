/*
 * Wraps JsonValueParser.readNumber as a ValueReader, so number parsing can be passed around as one
 * shared, stateless object.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class NumberValueAdapter implements JsonValueParser.ValueReader {

    public static final NumberValueAdapter INSTANCE;

    static {
        INSTANCE = new NumberValueAdapter();
    }

    /**
     * Every call returns the same INSTANCE, built once when the class initializes.
     */
    public static JsonValueParser.ValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object readValue(JsonReader reader) {
        return JsonValueParser.readNumber(reader);
    }
}
