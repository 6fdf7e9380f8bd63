/*
 * Bundles several unrelated callbacks into one class whose behaviour is picked by an integer type
 * fixed at construction. The eleven shared instances CONVERTER_0 to CONVERTER_10 cover types 0 to
 * 10. Methods d, a and c each switch on that type: d reads a value from a Context, a turns a
 * Throwable, Cursor or other object into a result, and c reads one JSON object from a JsonReader
 * and checks its required fields. Type 8's JSON reading passes CONVERTER_9 to g6.a_2.b for the
 * "frames" value, so the shared instances depend on one another. onInitializationFinished only
 * logs, and b does nothing.
 */
package app.calendar.handlers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.FirebaseCommonRegistrar;
import com.mopub.common.SdkInitializationListener;

import f6.p_2;
import f6.v_2;
import f6.w_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

public final class ConverterFactory implements SdkInitializationListener, x3.l_2.b_2, z6.g_2.a_2, t6.a_2.a_3, g6.a_2.a_3 {
    /**
     * Picks the branch in d, a and c. Types not named in a switch take that method's default
     * branch.
     */
    public final int type;

    public static final ConverterFactory CONVERTER_0 = new ConverterFactory(0);
    public static final ConverterFactory CONVERTER_1 = new ConverterFactory(1);
    public static final ConverterFactory CONVERTER_2 = new ConverterFactory(2);
    public static final ConverterFactory CONVERTER_3 = new ConverterFactory(3);
    public static final ConverterFactory CONVERTER_4 = new ConverterFactory(4);
    public static final ConverterFactory CONVERTER_5 = new ConverterFactory(5);
    public static final ConverterFactory CONVERTER_6 = new ConverterFactory(6);
    public static final ConverterFactory CONVERTER_7 = new ConverterFactory(7);
    public static final ConverterFactory CONVERTER_8 = new ConverterFactory(8);
    public static final ConverterFactory CONVERTER_9 = new ConverterFactory(9);
    public static final ConverterFactory CONVERTER_10 = new ConverterFactory(10);

    public ConverterFactory(int i) {
        this.type = i;
    }

    @Override
    public void onInitializationFinished() {
        // This callback writes a debug log entry and does nothing else.
        Log.d("zzz", "MoPub SDK Sucessfully Initializ");
    }

    @Override
    public String d(Object obj) {
        switch (this.type) {
            case 4: {
                // Type 4 returns the app's target SDK version as text, so a target of 30 gives
                // "30". It returns an empty string when getApplicationInfo yields null.
                ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            }
            default: {
                Context context = (Context) obj;
                // Every type except 4 ends here. A null installer, such as for a sideloaded app,
                // gives an empty string. Any other value is first passed through
                // FirebaseCommonRegistrar.a.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    return FirebaseCommonRegistrar.a(installerPackageName);
                }
                return "";
            }
        }
    }

    @Override
    public Object a(Object o) {
        switch (this.type) {
            case 1: {
                Throwable cause = (Throwable) o;
                // Type 1 never returns. It wraps the given cause in a SynchronizationException and
                // throws it.
                throw new SynchronizationException("Timed out while trying to open db.", cause);
            }
            case 2: {
                Cursor cursor = (Cursor) o;
                // Type 2 builds one TransportContext per cursor row and reads columns 1 to 3 as
                // the backend name, the priority code and the Base64 extras. Column 0 is skipped.
                // An empty cursor gives an empty list.
                ArrayList contexts = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    byte[] extras;
                    // A NULL extras column stays null rather than becoming an empty array.
                    if (string == null) {
                        extras = null;
                    } else {
                        // Flag 0 is Base64.DEFAULT, so line breaks in the stored text are
                        // accepted.
                        extras = Base64.decode(string, 0);
                    }
                    builder.setExtras(extras);
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 3: {
                Cursor cursor = (Cursor) o;
                Long l;
                // Type 3 reads only the first column of the first row. An empty cursor gives null,
                // not 0.
                if (cursor.moveToNext()) {
                    l = Long.valueOf(cursor.getLong(0));
                } else {
                    l = null;
                }
                return l;
            }
            default:
                // Types other than 1 to 3 pass the argument to j6.a_2.b.g and return the resulting
                // string as UTF-8 bytes.
                return j6.a_2.b.g((v_2) o).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public Object c(JsonReader jsonReader) throws IOException {
        // Collects the names of absent required fields, each with a leading space, so that the
        // error message reads for example "Missing required properties: key value".
        String missing = "";
        switch (this.type) {
            case 7: {
                // Type 7 expects an object with string fields "key" and "value". Any other field
                // is skipped, so extra properties do not fail the read.
                jsonReader.beginObject();
                String key = null;
                String value = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if (nextName.equals("key")) {
                        key = jsonReader.nextString();
                        Objects.requireNonNull(key, "Null key");
                    } else if (nextName.equals("value")) {
                        value = jsonReader.nextString();
                        Objects.requireNonNull(value, "Null value");
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // For example, input {"value":"x"} leaves key null, so missing becomes " key" and
                // the method throws instead of building the record.
                if (key == null) {
                    missing = " key";
                }
                if (value == null) {
                    missing += " value";
                }
                if (missing.isEmpty()) {
                    return new f6.c_2(key, value, null);
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            case 8: {
                jsonReader.beginObject();
                String name = null;
                // A boxed Integer is used so that a missing "importance" stays null and can be
                // told apart from an explicit 0.
                Integer importance = null;
                w_2 frames = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "frames":
                            // The "frames" value is read by g6.a_2.b with CONVERTER_9 supplied as
                            // the element reader.
                            frames = g6.a_2.b(jsonReader, CONVERTER_9);
                            break;
                        case "name":
                            name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            break;
                        case "importance":
                            importance = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                if (name == null) {
                    missing = " name";
                }
                if (importance == null) {
                    missing += " importance";
                }
                if (frames == null) {
                    missing += " frames";
                }
                if (missing.isEmpty()) {
                    // intValue cannot hit null here, because a null importance would have put "
                    // importance" into missing.
                    return new p_2(name, importance.intValue(), frames, null);
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            default:
                // Every other type delegates the whole object to g6.a_2.a.
                return g6.a_2.a(jsonReader);
        }
    }

    @Override
    public void b(t6.b_2 report) {
    }
}
