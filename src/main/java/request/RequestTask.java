/*
 * Runnable wrapper, so that a holder's request can run through RequestClient.execute on its own
 * thread.
 */
package request;

import org.json.JSONException;

import java.io.IOException;

import response.ResponseHolder;

/**
 * Performs the holder's request and puts the JSON answer into its json; on failure json is left
 * as it was.
 */
public final class RequestTask implements Runnable {
    public final ResponseHolder holder;

    public RequestTask(ResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            holder.json = holder.requester.request();
        } catch (IOException | JSONException e) {
            // The exception is only printed, so a caller can tell a failure only by json keeping
            // its old value.
            e.printStackTrace();
        }
    }
}
