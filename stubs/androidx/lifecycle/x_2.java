// Stand-in for AndroidX's MutableLiveData: f holds a value posted from any thread, j publishes it
// into value on the main thread.
package androidx.lifecycle;

public class x_2 {
    /** f holds this while nothing is pending. */
    public static final Object k_3 = new Object();
    public final Object a = new Object();
    public volatile Object f = k_3;
    public volatile Object value;
    public final Runnable j = () -> {
        Object pending;
        synchronized (a) {
            pending = f;
            f = k_3;
        }
        value = pending;
    };
}
