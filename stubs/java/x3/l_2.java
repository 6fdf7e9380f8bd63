package x3;

import android.database.Cursor;

/**
 * Stand-in for a library internal under its obfuscated name: the event store's helpers, which transport-runtime keeps package-private.
 */
public final class l_2 {
    /** A function from one value to another. */
    public interface b_2 {
        Object a(Object o);
    }

    /** Applies the function to the cursor and closes the cursor. */
    public static Object l(Cursor cursor, b_2 function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }
}
