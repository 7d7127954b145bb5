// Stand-in for AndroidX core's failure delivery: hands the failure code to the callback.
package loading;

import app.ui.TypedHolder;
import compat.CallbackWrapper;

public final class FailureRunnable implements Runnable {
    public final CallbackWrapper callback;
    public final int code;

    /** owner posts this. */
    public FailureRunnable(TypedHolder owner, CallbackWrapper callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onFailure(code);
    }
}
