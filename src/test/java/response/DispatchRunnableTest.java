/*
 * Checks that every run of a DispatchRunnable makes the holder's RequestClient fetch startup.json
 * from the local data server again, and waits for each result because it may land after run
 * returns.
 */
package response;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import request.RequestClient;
import startup.DataServer;

public class DispatchRunnableTest {
    private static void awaitJson(ResponseHolder holder) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // After 10 s it just returns, so a timeout shows up as a NullPointerException in the next
        // assertion rather than as a failure message.
        while (holder.json == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
    }

    @Test
    public void eachRunQueuesATaskThatFillsTheHolder() throws Exception {
        ResponseHolder holder = new ResponseHolder(new RequestClient(DataServer.start() + "/startup.json"));
        ResponseContext context = new ResponseContext();
        context.responseHolder = holder;
        DispatchRunnable dispatch = new DispatchRunnable(context);
        dispatch.run();
        awaitJson(holder);
        assertEquals("yes", holder.json.getString("success"));
        // Without clearing, the second wait would return at once on the first run's result.
        holder.json = null;
        dispatch.run();
        awaitJson(holder);
        assertEquals(12, holder.json.getJSONObject("category").getJSONArray("list").length());
    }
}
