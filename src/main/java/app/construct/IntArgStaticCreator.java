package app.construct;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Create an instance by invoking a static method with the class and an int argument */
public final class IntArgStaticCreator extends allocation.ObjectAllocator {
	public final Method method;
	public final int argument;

	public IntArgStaticCreator(int intArg, Method m) {
		super(23);
		method = m;
		argument = intArg;
	}

	/**
	 * Passing a null receiver means the method must be static.
	 */
	@Override
	public final Object newInstance(Class rto) throws IllegalAccessException, InvocationTargetException {
		checkInstantiable(rto);
		// The int is boxed to Integer for the reflective call.
		return method.invoke(null, rto, argument);
	}
}
