package a4;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): event priorities by number.
 */
public final class a_2 {
    public enum Priority {
        DEFAULT, VERY_LOW, HIGHEST
    }

    public static Priority b(int number) {
        return Priority.values()[number];
    }
}
