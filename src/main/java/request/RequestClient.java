/*
 * Fetches one fixed address and parses the whole body as a JSON object. execute only starts a new
 * thread for each task, with no pool and no result handed back.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks one address for JSON; the tasks handed to execute run off the calling thread.
 */
public class RequestClient {
    public final String url;

    public RequestClient(String url) {
        this.url = url;
    }

    public void execute(Runnable task) {
        new Thread(task).start();
    }

    public JSONObject request() throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The body is read fully and decoded as UTF-8; a body that is not one JSON object throws
        // JSONException, and the connection is disconnected in every case.
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
