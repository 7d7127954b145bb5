package app.coroutine;

/**
 * The element stored under ClientBuilder.INTERCEPTOR_KEY; ContextFold keeps it outermost.
 */
public interface Interceptor extends Element {
}
