package app.executor;

import android.os.Handler;

import com.google.android.gms.common.api.Api;

import java.util.concurrent.Executor;

/**
 * Executes nothing inline: each runnable is posted to the Handler stored in host.handler and runs
 * later on that handler's thread.
 */
public final class HandlerExecutor implements Executor {

    public final Api host;

    public HandlerExecutor(Api host) {
        this.host = host;
    }

    @Override
    public final void execute(Runnable runnable) {
        ((Handler) host.handler).post(runnable);
    }
}
