/*
 * Sends telemetry requests through the API built in the static block, which ties the name
 * ClientTelemetry.API to a TelemetryApiBuilder and a ClientBuilder. sendRequest wraps the request
 * in a CallbackWrapper, declares the required feature on a RequestBuilder and submits it through
 * doCall.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.ads.TelemetryFeatures;

import api.ApiSettings;
import api.TelemetryClientBase;

import client.RequestBuilder;

import common.ClientBuilder;
import common.Feature;

import compat.CallbackWrapper;

import service.ApiOptions;
import service.ApiRequest;

import tasks.Task;

public final class TelemetryClient extends TelemetryClientBase {

    public static final Api API;

    static {
        ClientBuilder clientBuilder = new ClientBuilder(27);
        TelemetryApiBuilder apiBuilder = new TelemetryApiBuilder(0);
        API = new Api("ClientTelemetry.API", apiBuilder, clientBuilder);
    }

    public TelemetryClient(Context context) {
        super(context, API, ApiOptions.DEFAULT, ApiSettings.DEFAULT);
    }

    public final Task sendRequest(ApiRequest request) {
        RequestBuilder requestBuilder = new RequestBuilder();
        // The request declares CLIENT_TELEMETRY as its only feature, and allowUnsupported is false.
        final Feature[] features = {TelemetryFeatures.CLIENT_TELEMETRY};
        requestBuilder.features = features;
        requestBuilder.allowUnsupported = false;
        CallbackWrapper callback = new CallbackWrapper(request);
        requestBuilder.callback = callback;
        // doCall receives a second RequestBuilder built from the first, carrying the same features
        // array, false and the first builder's skipChecks value.
        return doCall(2, new RequestBuilder(requestBuilder, features, false, requestBuilder.skipChecks));
    }
}
