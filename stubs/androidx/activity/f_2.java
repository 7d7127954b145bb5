// Stand-in for AndroidX core's failure delivery: hands the failure code to the callback.
package androidx.activity;

import app.ui.TypedHolder;
import compat.CallbackWrapper;

public final class f_2 implements Runnable {
    public final CallbackWrapper callback;
    public final int code;

    /** owner posts this. */
    public f_2(TypedHolder owner, CallbackWrapper callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onFailure(code);
    }
}
