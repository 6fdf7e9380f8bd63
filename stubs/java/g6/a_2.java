package g6;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): JSON reading for crash reports.
 */
public final class a_2 {
    /** Reads one value. */
    public interface a_3 {
        Object c(JsonReader reader) throws IOException;
    }

    /** Reads one JSON value: a Map, a List, a String, a Long or Double, a Boolean or null. */
    public static Object a(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> object = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.put(reader.nextName(), a(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                List<Object> array = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(a(reader));
                }
                reader.endArray();
                return array;
            case NUMBER:
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    /** Reads an array, each element with the parser. */
    public static f6.w_2 b(JsonReader reader, a_3 parser) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(parser.c(reader));
        }
        reader.endArray();
        return new f6.w_2(items);
    }
}
