package o6;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): the shared configuration of the report parsers.
 */
public final class a_2 {
}
