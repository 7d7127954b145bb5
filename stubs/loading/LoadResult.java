// Stand-in for AndroidX core's font load result: code 0 with a value, or a failure code.
package loading;

public final class LoadResult {
    public final int code;
    public final Object value;

    public LoadResult(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
