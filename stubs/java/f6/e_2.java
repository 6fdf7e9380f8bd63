package f6;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): a file of a crash report. The constructor's last argument is unused.
 */
public final class e_2 extends v_2 {
    public final String filename;
    public final byte[] contents;

    public e_2(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public Object json() throws JSONException {
        return new JSONObject().put("filename", filename).put("contents", Base64.encodeToString(contents, Base64.NO_WRAP));
    }
}
