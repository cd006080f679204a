/*
 * Wraps JsonValueParser.readBoolean as a ValueReader, so boolean parsing can be passed around as
 * one shared, stateless object.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class BooleanValueAdapter implements JsonValueParser.ValueReader {

    public static final BooleanValueAdapter INSTANCE;

    static {
        INSTANCE = new BooleanValueAdapter();
    }

    public static JsonValueParser.ValueReader getInstance() {
        return INSTANCE;
    }

    /**
     * Passes the reader straight through and returns the parser's result unchanged.
     */
    @Override
    public Object readValue(JsonReader reader) {
        return JsonValueParser.readBoolean(reader);
    }
}
