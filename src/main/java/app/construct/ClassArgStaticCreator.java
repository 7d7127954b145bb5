package app.construct;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Use a static method with the class and Object.class as arguments */
public final class ClassArgStaticCreator extends allocation.ObjectAllocator {
	public final Method method;

	public ClassArgStaticCreator(Method m) {
		super(23);
		method = m;
	}

	/**
	 * The method must be static and accept a Class and a Class.
	 */
	@Override
	public final Object newInstance(Class rto) throws IllegalAccessException, InvocationTargetException {
		checkInstantiable(rto);
		// The second argument is always Object.class, whatever rto is.
		return method.invoke(null, rto, Object.class);
	}
}
