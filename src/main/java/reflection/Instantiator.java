/*
 * Base for objects that create instances of a given class. Its shared check rejects interfaces and
 * abstract classes by throwing UnsupportedOperationException.
 */
package reflection;

import java.lang.reflect.Modifier;

public abstract class Instantiator
{
	public abstract <T> T createInstance(Class<T> clazz) throws Exception;

	public static void checkInstantiable(final Class<?> clazz)
	{
		int modifiers = clazz.getModifiers();

		// Checked first, since interfaces also report the abstract modifier.
		if(Modifier.isInterface(modifiers)) throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.getName());

		if(Modifier.isAbstract(modifiers)) throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.getName());
	}
}
