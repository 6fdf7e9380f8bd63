package s3;

/**
 * Stand-in for a library internal under its obfuscated name (no served library holds it): the transport context's values and their builder.
 */
public final class b_2 extends h_2 {
    public final String backendName;
    public final byte[] extras;
    public final a4.a_2.Priority priority;

    b_2(String backendName, byte[] extras, a4.a_2.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class b_3 extends h_2.a_2 {
        String backendName;
        public byte[] b;
        a4.a_2.Priority priority;

        @Override
        public h_2.a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public h_2.a_2 c(a4.a_2.Priority priority) {
            this.priority = priority;
            return this;
        }

        public h_2 a() {
            return new b_2(backendName, b, priority);
        }
    }
}
