// Stand-in for Play services' Api descriptor (name, client builder, client key). The same class
// hosts a Handler in i, which HandlerExecutor posts to.
package androidx.activity.result;

import android.os.Handler;

import app.telemetry.TelemetryApiBuilder;
import common.ClientBuilder;

public final class e_2 {
    public final String name;
    public final TelemetryApiBuilder builder;
    public final ClientBuilder key;
    public Object i;

    public e_2(String name, TelemetryApiBuilder builder, ClientBuilder key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public e_2(Handler handler) {
        this(null, null, null);
        i = handler;
    }
}
