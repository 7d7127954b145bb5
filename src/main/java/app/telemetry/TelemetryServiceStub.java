/*
 * Passes the binder, the telemetry service descriptor and the first transaction code to BaseProxy.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class TelemetryServiceStub extends BaseProxy {

    public TelemetryServiceStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService",
                IBinder.FIRST_CALL_TRANSACTION);
    }
}
