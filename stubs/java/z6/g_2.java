package z6;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): a value read from a context.
 */
public final class g_2 {
    public interface a_2 {
        String d(Object o);
    }
}
