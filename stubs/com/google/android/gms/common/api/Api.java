// Stand-in for Play services' Api descriptor (name, client builder, client key). The same class
// hosts a Handler in handler, which HandlerExecutor posts to.
package com.google.android.gms.common.api;

import android.os.Handler;

import app.telemetry.TelemetryApiBuilder;
import common.ClientBuilder;

public final class Api {
    public final String name;
    public final TelemetryApiBuilder builder;
    public final ClientBuilder key;
    public Object handler;

    public Api(String name, TelemetryApiBuilder builder, ClientBuilder key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public Api(Handler handler) {
        this(null, null, null);
        this.handler = handler;
    }
}
