package y5;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): the receiver the callers read, which keeps nothing.
 */
public final class t_2 {
    public static final t6.a_2.a_3<Object> c = report -> {
    };
}
