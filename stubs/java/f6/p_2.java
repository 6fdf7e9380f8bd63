package f6;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): a thread of a crash report. The constructor's last argument is unused.
 */
public final class p_2 extends v_2 {
    public final String name;
    public final int importance;
    public final w_2 frames;

    public p_2(String name, int importance, w_2 frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public Object json() throws JSONException {
        return new JSONObject().put("name", name).put("importance", importance).put("frames", frames.json());
    }
}
