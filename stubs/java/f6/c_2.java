package f6;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): a custom attribute of a crash report. The constructor's last argument is unused.
 */
public final class c_2 extends v_2 {
    public final String key;
    public final String value;

    public c_2(String key, String value, Object unused) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object json() throws JSONException {
        return new JSONObject().put("key", key).put("value", value);
    }
}
