/*
 * Robolectric checks of objects exposed as constants on ConverterFactory and ProcessorFactory,
 * each called through its short method name. The tests cover record parsing with missing-field
 * messages, timeout functions that rethrow, queries over an in-memory event store, UTF-8 report
 * encoding, and values read from the context and package manager.
 */
package app.calendar.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Wraps the text in a JsonReader and calls the parser's c method; the result is a plain Object
     * that each test casts to the record type it expects.
     */
    private static Object parse(g6.a_2.a_3 parser, String json) throws Exception {
        return parser.c(new JsonReader(new StringReader(json)));
    }

    /**
     * Passes only if parsing throws IllegalStateException with exactly this message; fail throws
     * an AssertionError, which this catch does not take, so a parse that succeeds still fails the
     * test.
     */
    private static void missing(g6.a_2.a_3 parser, String json, String message) throws Exception {
        try {
            parse(parser, json);
            fail();
        } catch (IllegalStateException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void parsesAttributesThreadsAndFilesAndNamesEveryMissingField() throws Exception {
        // The unknown other key, holding an array, sits between key and value and is skipped
        // without breaking the parse.
        f6.c_2 attribute = (f6.c_2) parse(ConverterFactory.CONVERTER_7, "{\"key\":\"k\",\"other\":[1],\"value\":\"v\"}");
        assertEquals("k=v", attribute.key + "=" + attribute.value);
        missing(ConverterFactory.CONVERTER_7, "{\"key\":\"k\"}", "Missing required properties: value");

        f6.p_2 thread = (f6.p_2) parse(ConverterFactory.CONVERTER_8, "{\"name\":\"main\",\"importance\":4,\"frames\":[{\"pc\":12,\"file\":\"a.c\"},{\"pc\":1.5}]}");
        assertEquals("main", thread.name);
        assertEquals(4, thread.importance);
        assertEquals("[{\"pc\":12,\"file\":\"a.c\"},{\"pc\":1.5}]", thread.frames.json().toString());
        // With every field absent, all three names appear in one message, separated by spaces, in
        // the order name, importance, frames.
        missing(ConverterFactory.CONVERTER_8, "{}", "Missing required properties: name importance frames");

        f6.e_2 file = (f6.e_2) parse(ProcessorFactory.FACTORY_6, "{\"filename\":\"log\",\"contents\":\"aGk=\"}");
        assertEquals("log:hi", file.filename + ":" + new String(file.contents, StandardCharsets.UTF_8));
        missing(ProcessorFactory.FACTORY_6, "{}", "Missing required properties: filename contents");
    }

    @Test
    public void timeoutsThrowWithTheirCause() {
        RuntimeException cause = new RuntimeException("timeout");
        for (x3.l_2.b_2 function : new x3.l_2.b_2[] {ConverterFactory.CONVERTER_1, ProcessorFactory.FACTORY_3}) {
            try {
                function.a(cause);
                fail();
            } catch (SynchronizationException e) {
                assertSame(cause, e.getCause());
            }
        }
    }

    @Test
    public void readsTheEventStore() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, payload BLOB)");
        Object[][] contexts = {{1, "cct", 0, null}, {2, "fcm", 2, "aGk="}, {3, "idle", 1, null}};
        for (Object[] row : contexts) {
            db.execSQL("INSERT INTO transport_contexts VALUES (?, ?, ?, ?)", row);
        }
        // Context 1 owns two events with three and five payload bytes; context 2 owns one empty
        // payload.
        Object[][] events = {{1, 1, new byte[] {1, 2, 3}}, {2, 1, new byte[] {4, 5, 6, 7, 8}}, {3, 2, new byte[0]}};
        for (Object[] row : events) {
            db.execSQL("INSERT INTO events VALUES (?, ?, ?)", row);
        }

        // Only contexts with at least one event come back, so idle (3) is left out; priorities 0
        // and 2 map to DEFAULT and HIGHEST, and null extras stay null.
        List<?> withEvents = (List<?>) ProcessorFactory.FACTORY_2.a(db);
        assertEquals(2, withEvents.size());
        TransportContext first = (TransportContext) withEvents.get(0), second = (TransportContext) withEvents.get(1);
        assertEquals("cct DEFAULT null", first.getBackendName() + " " + first.getPriority() + " " + first.getExtras());
        assertEquals("fcm HIGHEST hi", second.getBackendName() + " " + second.getPriority() + " " + new String(second.getExtras(), StandardCharsets.UTF_8));

        // CONVERTER_3 returns the first column of the first row as a Long: 3 for three events, and
        // null when the cursor has no rows, as for context 3.
        assertEquals(3L, ConverterFactory.CONVERTER_3.a(db.rawQuery("SELECT COUNT(*) FROM events", null)));
        assertNull(ConverterFactory.CONVERTER_3.a(db.rawQuery("SELECT _id FROM events WHERE context_id = ?", new String[] {"3"})));
        // FACTORY_0 joins the payloads in cursor order: three bytes, then five, then none, giving
        // the eight bytes 1 to 8.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8},
                (byte[]) ProcessorFactory.FACTORY_0.a(db.rawQuery("SELECT payload FROM events ORDER BY _id", null)));
    }

    @Test
    public void encodesAReportAsUtf8Json() throws Exception {
        byte[] bytes = (byte[]) ConverterFactory.CONVERTER_0.a(new f6.c_2("city", "Yangon ☀", null));
        JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        assertEquals("Yangon ☀", json.getString("value"));
    }

    @Test
    public void readsTheAppAndDevice() {
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        assertEquals("34", ConverterFactory.CONVERTER_4.d(context));
        // With no installer recorded the name is empty; once one is set, the space and slash in
        // the installer name become underscores.
        assertEquals("", ConverterFactory.CONVERTER_0.d(context));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store app/2");
        assertEquals("store_app_2", ConverterFactory.CONVERTER_0.d(context));

        // Features are switched on one after another and never cleared, so each check also proves
        // precedence: at the second step embedded and automotive are both on and auto wins, and
        // television beats all three before it.
        String[] features = {"embedded", "automotive", "watch", "television"};
        String[] names = {"embedded", "auto", "watch", "tv"};
        assertEquals("", ProcessorFactory.FACTORY_0.d(context));
        for (int i = 0; i < features.length; i++) {
            packages.setSystemFeature("android.hardware.type." + features[i], true);
            assertEquals(names[i], ProcessorFactory.FACTORY_0.d(context));
        }
    }
}
