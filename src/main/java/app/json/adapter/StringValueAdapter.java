/*
 * Wraps JsonValueParser.readString as a ValueReader, so string parsing can be passed around as one
 * shared, stateless object.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class StringValueAdapter implements JsonValueParser.ValueReader {

    public static final StringValueAdapter INSTANCE;

    static {
        INSTANCE = new StringValueAdapter();
    }

    /**
     * Every call returns the same INSTANCE; having no instance fields, it can be shared by any
     * caller.
     */
    public static JsonValueParser.ValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object readValue(JsonReader reader) {
        return JsonValueParser.readString(reader);
    }
}
