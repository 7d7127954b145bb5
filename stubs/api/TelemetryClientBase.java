// Stand-in for Play services' API client base. doCall builds the API's client, checks that Play
// services is there, connects the client to the stand-in service's binder and runs the call.
package api;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;


import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;

import client.RequestBuilder;
import common.ApiAvailability;
import service.ApiClientBase;
import service.ApiOptions;
import service.PlayService;
import tasks.Task;
import tasks.TaskSource;

public class TelemetryClientBase {
    public final Context context;
    public final Api api;
    public final ApiOptions options;

    public TelemetryClientBase(Context context, Api api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /** kind says how the call is made (2: best-effort write); here every kind runs at once. */
    public final Task doCall(int kind, RequestBuilder call) {
        TaskSource source = new TaskSource();
        ApiClientBase client = api.builder.buildClient(context, Looper.getMainLooper(), options);
        int code = client.requiresGooglePlayServices()
                ? ApiAvailability.INSTANCE.checkAvailability(context, client.getMinApkVersion()) : 0;
        if (code != 0) {
            source.fail(new ApiFailure(new Status(code)));
            return source.task;
        }
        client.service = client.createServiceInterface(PlayService.bind(client.getServiceDescriptor()));
        try {
            call.callback.run(client, source);
        } catch (RemoteException e) {
            source.fail(e);
        }
        return source.task;
    }
}
