/*
 * Allocates objects by reflectively calling a stored method on a stored receiver. The requested
 * class is the only argument, and it is passed after the inherited instantiability check.
 */
package app.construct;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Use an instance method on a registered object */
public final class InstanceMethodCreator extends allocation.ObjectAllocator {
	public final Method method;
	public final Object receiver;

	public InstanceMethodCreator(Method m, Object o) {
		super(23);
		method = m;
		receiver = o;
	}

	@Override
	public final Object newInstance(Class rto) throws IllegalAccessException, InvocationTargetException {
		checkInstantiable(rto);
		// The method's result is returned as is, and anything it throws arrives wrapped in
		// InvocationTargetException.
		return method.invoke(receiver, rto);
	}
}
