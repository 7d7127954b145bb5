// Stand-in for Gson's I/O exception: a type it cannot handle.
package errors;

public final class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }
}
