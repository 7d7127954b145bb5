/*
 * Declares folding over elements, lookup by key and removal by key.
 */
package app.coroutine;

import functions.BinaryFunction;

public interface CoroutineContext {

	<R> R fold(R o, BinaryFunction operation);

	<E extends Element> E get(Key key);

	CoroutineContext minusKey(Key key);
}
