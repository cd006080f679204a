/*
 * Wraps JsonValueParser.readLong as a ValueReader, so long-integer parsing can be passed around as
 * one shared, stateless object.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class LongValueAdapter implements JsonValueParser.ValueReader {

    public static final LongValueAdapter INSTANCE;

    static {
        INSTANCE = new LongValueAdapter();
    }

    /**
     * Every call returns the same INSTANCE; no new adapter is created.
     */
    public static JsonValueParser.ValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object readValue(JsonReader reader) {
        return JsonValueParser.readLong(reader);
    }
}
