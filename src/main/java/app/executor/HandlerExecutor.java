package app.executor;

import android.os.Handler;

import androidx.activity.result.e_2;

import java.util.concurrent.Executor;

/**
 * Executes nothing inline: each runnable is posted to the Handler stored in host.i and runs later
 * on that handler's thread.
 */
public final class HandlerExecutor implements Executor {

    public final e_2 host;

    public HandlerExecutor(e_2 host) {
        this.host = host;
    }

    @Override
    public final void execute(Runnable runnable) {
        e_2 host = this.host;
        ((Handler) host.i).post(runnable);
    }
}
