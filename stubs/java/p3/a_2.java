package p3;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): a constant of the event store.
 */
public final class a_2 {
}
