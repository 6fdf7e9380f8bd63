package com.google.firebase;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): names as user-agent values.
 */
public final class FirebaseCommonRegistrar {
    /** The name with the characters a user-agent value can't hold (space and slash) as underscores. */
    public static String a(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
