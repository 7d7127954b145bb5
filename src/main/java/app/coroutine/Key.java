package app.coroutine;

/**
 * Marks the key under which an element is stored in a CoroutineContext.
 */
public interface Key {
}
