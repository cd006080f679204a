/*
 * Wraps JsonValueParser.readArray as a ValueReader, so array parsing can be passed around as one
 * shared, stateless object.
 */
package app.json.adapter;

import android.util.JsonReader;

public final class ArrayValueAdapter implements JsonValueParser.ValueReader {

    public static final ArrayValueAdapter INSTANCE;

    static {
        INSTANCE = new ArrayValueAdapter();
    }

    /**
     * Every call returns the same INSTANCE, built once when the class initializes.
     */
    public static JsonValueParser.ValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object readValue(JsonReader reader) {
        return JsonValueParser.readArray(reader);
    }
}
