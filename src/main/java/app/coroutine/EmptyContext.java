/*
 * Represents a context with no elements as one shared instance. fold returns the initial value
 * untouched, get finds nothing and minusKey returns itself, so callers compare against INSTANCE to
 * detect emptiness.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import functions.BinaryFunction;

public final class EmptyContext implements CoroutineContext, Serializable {

	public static final EmptyContext INSTANCE = new EmptyContext();

	public final Object fold(Object o, BinaryFunction operation) {
		return o;
	}

	public final Element get(Key key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return null;
	}

	public final int hashCode() {
		return 0;
	}

	public final CoroutineContext minusKey(Key key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return this;
	}

	public final String toString() {
		return "EmptyCoroutineContext";
	}
}
