package y3;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): the event store's failure.
 */
public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
