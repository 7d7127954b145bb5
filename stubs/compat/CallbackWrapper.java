// Stand-in for Play services' remote call around the caller's request (run sends it through the
// client's service), also the callback of a load that keeps the value or the failure code.
package compat;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.BaseProxy;

import service.ApiClientBase;
import service.ApiRequest;
import tasks.TaskSource;

public class CallbackWrapper {
    public final ApiRequest request;
    public Object value;
    public int failure;

    public CallbackWrapper(ApiRequest request) {
        this.request = request;
    }

    public void onSuccess(Object value) {
        this.value = value;
    }

    public void onFailure(int code) {
        failure = code;
    }

    /** Sends the request through the connected client's service, then completes source. */
    public void run(ApiClientBase client, TaskSource source) throws RemoteException {
        ((BaseProxy) client.service).send(request);
        source.complete();
    }
}
