// Stand-in for AndroidX core's success delivery: hands the value to the callback.
package loading;

import app.ui.TypedHolder;
import compat.CallbackWrapper;

public final class SuccessRunnable implements Runnable {
    public final CallbackWrapper callback;
    public final Object value;

    /** owner posts this; kind is always 0. */
    public SuccessRunnable(TypedHolder owner, CallbackWrapper callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        callback.onSuccess(value);
    }
}
