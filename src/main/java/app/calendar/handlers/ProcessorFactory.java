/*
 * Bundles callbacks whose behaviour depends on an integer type fixed at construction, with shared
 * instances for types 0 and 2 to 7 and none for type 1. Method a has three cases. Type 2 runs a
 * SQLite query and hands its cursor to x3.l_2.l with ConverterFactory.CONVERTER_2, whose type 2
 * turns rows into TransportContext objects. Type 3 throws a lock-timeout exception. Every other
 * type joins the blob column of all cursor rows into one array. c reads a filename/contents JSON
 * object for type 6, d reports a form factor name, and e dismisses a dialog; d and e do the same
 * whatever the type.
 */
package app.calendar.handlers;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProcessorFactory implements n8.c_2, x3.l_2.b_2, z6.g_2.a_2, g6.a_2.a_3 {
    public final int type;

    public static final ProcessorFactory FACTORY_0 = new ProcessorFactory(0);
    public static final ProcessorFactory FACTORY_2 = new ProcessorFactory(2);
    public static final ProcessorFactory FACTORY_3 = new ProcessorFactory(3);
    public static final ProcessorFactory FACTORY_4 = new ProcessorFactory(4);
    public static final ProcessorFactory FACTORY_5 = new ProcessorFactory(5);
    public static final ProcessorFactory FACTORY_6 = new ProcessorFactory(6);
    public static final ProcessorFactory FACTORY_7 = new ProcessorFactory(7);

    public ProcessorFactory(int i) {
        this.type = i;
    }

    @Override
    public Object a(Object o) {
        switch (this.type) {
            case 2: {
                SQLiteDatabase database = (SQLiteDatabase) o;
                // Only contexts referenced by at least one event are selected, and DISTINCT keeps
                // each context once even when it has many events. The column order _id,
                // backend_name, priority, extras matches indices 1 to 3, which CONVERTER_2 reads.
                return (List) x3.l_2.l(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ConverterFactory.CONVERTER_2);
            }
            case 3: {
                Throwable cause = (Throwable) o;
                // Type 3 never returns. It always throws with the given cause attached.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
            default: {
                Cursor cursor = (Cursor) o;
                // Concatenate the blobs of all rows into one array
                ArrayList chunks = new ArrayList();
                // The first pass stores each blob and adds up their lengths, so that the result
                // can be allocated once at its exact size. For example, blobs of 3 and 5 bytes
                // give an 8-byte array, with the second blob copied at offset 3. An empty cursor
                // gives a zero-length array.
                int i = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    i += blob.length;
                }
                byte[] bytes = new byte[i];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
            }
        }
    }

    @Override
    public Object c(JsonReader jsonReader) throws IOException {
        switch (this.type) {
            case 6: {
                // Type 6 expects an object with "filename" and Base64 "contents". Unknown fields
                // are skipped.
                jsonReader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if (nextName.equals("filename")) {
                        filename = jsonReader.nextString();
                        Objects.requireNonNull(filename, "Null filename");
                    } else if (nextName.equals("contents")) {
                        // NO_WRAP decoding takes the Base64 text as one unbroken line.
                        contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                        Objects.requireNonNull(contents, "Null contents");
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // If both fields are absent, missing becomes " filename contents", and the
                // exception below names both.
                String missing = filename == null ? " filename" : "";
                if (contents == null) {
                    missing += " contents";
                }
                if (missing.isEmpty()) {
                    return new f6.e_2(filename, contents, null);
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            default:
                // Every other type delegates the object to g6.a_2.a.
                return g6.a_2.a(jsonReader);
        }
    }

    // Device form factor name, empty for phones and tablets
    @Override
    public String d(Object obj) {
        // Features are checked in a fixed order, and the first match wins. A device reporting both
        // television and watch returns "tv".
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // The automotive feature is checked only on API 23 and later, and the embedded feature
        // only on API 26 and later. Older devices fall through to the empty string.
        if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    @Override
    public void e(Dialog dialog) {
        // Every instance dismisses the dialog, whatever its type.
        dialog.dismiss();
    }
}
