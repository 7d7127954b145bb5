// Stand-in for AndroidX's ArchTaskExecutor: runs work on the main thread.
package arch;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
