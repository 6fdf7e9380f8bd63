package h;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): string joining.
 */
public final class f_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
