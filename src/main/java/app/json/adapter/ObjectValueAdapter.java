/*
 * Wraps JsonValueParser.readObject as a ValueReader, so object parsing can be passed around as one
 * shared, stateless object.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ObjectValueAdapter implements JsonValueParser.ValueReader {

    public static final ObjectValueAdapter INSTANCE;

    static {
        INSTANCE = new ObjectValueAdapter();
    }

    public static JsonValueParser.ValueReader getInstance() {
        return INSTANCE;
    }

    /**
     * Passes the reader straight through and returns the parser's result unchanged.
     */
    @Override
    public Object readValue(JsonReader reader) {
        return JsonValueParser.readObject(reader);
    }
}
