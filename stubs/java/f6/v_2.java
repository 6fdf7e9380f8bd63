package f6;

import org.json.JSONException;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): a part of a crash report, which gives its JSON form.
 */
public abstract class v_2 {
    public abstract Object json() throws JSONException;
}
