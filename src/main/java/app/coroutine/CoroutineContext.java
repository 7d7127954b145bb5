package app.coroutine;

import functions.BinaryFunction;

public interface CoroutineContext {

	Object fold(Object o, BinaryFunction operation);

	Element get(Key key);

	/**
	 * Returns a context without the element for key. Implementations here may return this
	 * unchanged.
	 */
	CoroutineContext minusKey(Key key);
}
