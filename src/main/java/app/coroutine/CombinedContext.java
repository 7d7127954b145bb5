package app.coroutine;

import functions.BinaryFunction;

/**
 * A context of several elements: element is the newest, rest holds the others.
 */
public final class CombinedContext implements CoroutineContext {

	public final Element element;

	public final CoroutineContext rest;

	public CombinedContext(Element element, CoroutineContext rest) {
		this.element = element;
		this.rest = rest;
	}

	@Override
	public final <E extends Element> E get(Key key) {
		E found = element.get(key);
		return found != null ? found : rest.get(key);
	}

	@Override
	public final <R> R fold(R r, BinaryFunction operation) {
		// The rest is folded first, so the elements come in the order they were added.
		return (R) operation.invoke(rest.fold(r, operation), element);
	}

	@Override
	public final CoroutineContext minusKey(Key key) {
		if (element.get(key) != null) {
			return rest;
		}
		CoroutineContext newRest = rest.minusKey(key);
		if (newRest == rest) {
			return this;
		}
		return newRest == EmptyContext.INSTANCE ? element : new CombinedContext(element, newRest);
	}

	@Override
	public final String toString() {
		return "[" + fold("", ContextFold.CONCAT_OP) + "]";
	}
}
