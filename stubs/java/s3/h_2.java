package s3;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): a transport context, made by its builder.
 */
public abstract class h_2 {
    public static a_2 a() {
        return new b_2.b_3();
    }

    public abstract static class a_2 {
        public abstract a_2 b(String backendName);

        public abstract a_2 c(a4.a_2.Priority priority);
    }
}
