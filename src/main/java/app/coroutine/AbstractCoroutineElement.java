/*
 * Implements a context that holds one element under its key. get and minusKey compare the given
 * key with the stored one, fold applies the operation once to this element, and plus folds another
 * context onto this one.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

import functions.BinaryFunction;

public abstract class AbstractCoroutineElement implements Element {

	private final Key key;

	@Override
	public <R> R fold(R r, BinaryFunction operation) {
		Intrinsics.checkNotNullParameter(operation, "operation");
		return (R) ((ContextFold) operation).invoke(r, this);
	}

	@Override
	public <E extends Element> E get(Key key) {
		Intrinsics.checkNotNullParameter(key, "key");
		if (Intrinsics.areEqual(this.getKey(), key)) {
			return (E) this;
		}
		return null;
	}

	public AbstractCoroutineElement(Key key) {
		this.key = key;
	}

	@Override
	public Key getKey() {
		return this.key;
	}

	@Override
	public CoroutineContext minusKey(Key key) {
		Intrinsics.checkNotNullParameter(key, "key");
		Key ownKey = getKey();
		if (Intrinsics.areEqual(ownKey, key)) {
			return EmptyContext.INSTANCE;
		}
		return this;
	}

	public CoroutineContext plus(CoroutineContext coroutineContext) {
		Intrinsics.checkNotNullParameter(coroutineContext, "context");
		if (coroutineContext == EmptyContext.INSTANCE) {
			return this;
		}
		// Each element of the other context is added onto this one in turn, so on a key clash the
		// other context's element wins.
		return (CoroutineContext) coroutineContext.fold(this, ContextFold.COMBINE_OP);
	}
}
