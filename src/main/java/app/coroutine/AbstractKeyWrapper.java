/*
 * Holds a cast function and a base key; wrapping an already wrapped key stores that wrapper's base
 * key, so the stored key is never a wrapper.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import functions.UnaryFunction;

public abstract class AbstractKeyWrapper implements Key {

	public final UnaryFunction safeCast;

	public final Key topmostKey;

	public AbstractKeyWrapper(Key key, UnaryFunction castFunction) {
		Key baseKey;
		Intrinsics.checkNotNullParameter(key, "baseKey");
		this.safeCast = castFunction;
		if (key instanceof AbstractKeyWrapper) {
			baseKey = ((AbstractKeyWrapper) key).topmostKey;
		} else {
			baseKey = key;
		}
		this.topmostKey = baseKey;
	}
}
