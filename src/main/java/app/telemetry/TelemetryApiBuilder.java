package app.telemetry;

import android.content.Context;
import android.os.Looper;

import service.ApiOptions;

/** Builds the client of TelemetryClient.API. */
public final class TelemetryApiBuilder {

    public final int kind;

    public TelemetryApiBuilder(int kind) {
        this.kind = kind;
    }

    /** The client gets no connection callbacks, failure listener or settings. */
    public final TelemetryClientImpl buildClient(Context context, Looper looper, ApiOptions options) {
        return new TelemetryClientImpl(context, looper, null, options, null, null);
    }
}
