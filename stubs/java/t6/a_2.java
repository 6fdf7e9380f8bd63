package t6;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): a receiver of reports.
 */
public final class a_2 {
    public interface a_3<T> {
        void b(t6.b_2 report);
    }
}
