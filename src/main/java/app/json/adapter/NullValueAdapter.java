/*
 * Wraps JsonValueParser.readNull as a ValueReader, so null handling can be passed around as one
 * shared, stateless object.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class NullValueAdapter implements JsonValueParser.ValueReader {

    public static final NullValueAdapter INSTANCE;

    static {
        INSTANCE = new NullValueAdapter();
    }

    public static JsonValueParser.ValueReader getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whatever readNull yields; this adapter adds no handling of its own.
     */
    @Override
    public Object readValue(JsonReader reader) {
        return JsonValueParser.readNull(reader);
    }
}
