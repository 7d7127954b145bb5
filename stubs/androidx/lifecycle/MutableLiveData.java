// Stand-in for AndroidX's MutableLiveData: mPendingData holds a value posted from any thread,
// mPostValueRunnable publishes it into value on the main thread.
package androidx.lifecycle;

public class MutableLiveData {
    /** mPendingData holds this while nothing is pending. */
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    public volatile Object value;
    public final Runnable mPostValueRunnable = () -> {
        Object pending;
        synchronized (mDataLock) {
            pending = mPendingData;
            mPendingData = NOT_SET;
        }
        value = pending;
    };
}
