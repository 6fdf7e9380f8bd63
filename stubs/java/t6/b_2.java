package t6;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): a report handed to a receiver.
 */
public final class b_2 {
}
