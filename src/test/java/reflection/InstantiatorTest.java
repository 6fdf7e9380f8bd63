/*
 * Checks that Instantiator.checkInstantiable rejects an interface and an abstract class with an
 * exact message each, and lets a concrete class through.
 */
package reflection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class InstantiatorTest {
    private static void rejected(Class<?> type, String message) {
        try {
            Instantiator.checkInstantiable(type);
            // fail throws AssertionError, which the catch below doesn't take, so a type that
            // passes the check fails the test.
            fail();
        } catch (UnsupportedOperationException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void rejectsInterfacesAndAbstractClassesOnly() {
        rejected(Runnable.class, "Interface can't be instantiated! Interface name: java.lang.Runnable");
        rejected(Instantiator.class, "Abstract class can't be instantiated! Class name: reflection.Instantiator");
        Instantiator.checkInstantiable(String.class);
    }
}
