package f6;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): an unmodifiable list in a crash report.
 */
public final class w_2 extends v_2 {
    public final List<Object> items;

    public w_2(List<Object> items) {
        this.items = Collections.unmodifiableList(items);
    }

    @Override
    public Object json() throws JSONException {
        JSONArray array = new JSONArray();
        for (Object item : items) {
            array.put(item instanceof v_2 ? ((v_2) item).json() : JSONObject.wrap(item));
        }
        return array;
    }
}
