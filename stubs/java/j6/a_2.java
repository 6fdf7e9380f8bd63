package j6;

import org.json.JSONException;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): the crash report's JSON encoder.
 */
public final class a_2 {
    public static final a_2 b = new a_2();

    /** The report as JSON text. */
    public String g(f6.v_2 report) {
        try {
            return report.json().toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
