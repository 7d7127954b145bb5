package app.coroutine;

/**
 * A context entry that is itself a context holding only this element.
 */
public interface Element extends CoroutineContext {

	Key getKey();
}
