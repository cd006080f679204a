/*
 * Dispatches on the next token's type to one value adapter and reads a whole JSON value. readArray
 * and readObject call readValue for each element, so nesting is handled by recursion. Every public
 * method wraps an IOException from the reader as UncheckedIOException, so callers need no checked
 * handling.
 */
package app.json.adapter;

import android.util.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads any JSON value from an android.util.JsonReader into plain Java values: arrays become
 * lists, objects become maps (in document order), numbers Double or Long, null null. The value
 * adapters beside it each read one kind; a read error surfaces as UncheckedIOException.
 */
public final class JsonValueParser {

    /** Reads one JSON value of a known kind. */
    public interface ValueReader {
        Object readValue(JsonReader reader);
    }

    private JsonValueParser() {
    }

    private static ValueReader readerFor(JsonReader reader) throws IOException {
        // Every token type not listed, STRING among them, goes to the string adapter. peek
        // consumes nothing, so the chosen adapter still sees the token.
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                return ArrayValueAdapter.getInstance();
            case BEGIN_OBJECT:
                return ObjectValueAdapter.INSTANCE;
            case BOOLEAN:
                return BooleanValueAdapter.INSTANCE;
            case NUMBER:
                return NumberValueAdapter.INSTANCE;
            case NULL:
                return NullValueAdapter.INSTANCE;
            default:
                return StringValueAdapter.INSTANCE;
        }
    }

    public static Object readValue(JsonReader reader) {
        try {
            return readerFor(reader).readValue(reader);
        } catch (IOException e) {
            // UncheckedIOException is not an IOException, so an error deep inside a nested value
            // passes out through enclosing readArray and readObject calls without being wrapped
            // again.
            throw new UncheckedIOException(e);
        }
    }

    public static List<Object> readArray(JsonReader reader) {
        try {
            List<Object> list = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                list.add(readValue(reader));
            }
            reader.endArray();
            return list;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Map<String, Object> readObject(JsonReader reader) {
        try {
            Map<String, Object> map = new LinkedHashMap<>();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A repeated name keeps its first position in the map but takes its last value.
                map.put(name, readValue(reader));
            }
            reader.endObject();
            return map;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Boolean readBoolean(JsonReader reader) {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A number with no fraction or exponent that fits a long is read as Long, any other as Double. */
    public static Number readNumber(JsonReader reader) {
        try {
            // nextString also accepts a number token and returns its literal text, which is parsed
            // below.
            String text = reader.nextString();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException notLong) {
                // For example, 42 becomes Long 42, while 1.5, 1e3 and 9223372036854775808, which
                // is too big for a long, become Double.
                return Double.parseDouble(text);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Long readLong(JsonReader reader) {
        try {
            // A token that cannot be read as a long throws NumberFormatException, which passes
            // through unwrapped.
            return reader.nextLong();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String readString(JsonReader reader) {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Object readNull(JsonReader reader) {
        try {
            reader.nextNull();
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
