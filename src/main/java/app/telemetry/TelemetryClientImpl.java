/*
 * Supplies the settings ApiClientBase asks for when connecting to the remote telemetry service:
 * the start action and descriptor, the required features, a minimum version and extra connection
 * arguments. createServiceInterface turns the binder it receives into a TelemetryServiceStub,
 * reusing the local object when the binder returns one.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.ads.TelemetryFeatures;

import client.ClientSettings;
import client.ConnectionListener;

import common.Feature;

import service.ApiClientBase;
import service.ApiOptions;
import service.ConnectionCallbacks;

public final class TelemetryClientImpl extends ApiClientBase {

	public final ApiOptions apiOptions;

	@Override
	public final Bundle buildExtraArgs() {
		ApiOptions apiOptions = this.apiOptions;
		Bundle bundle = new Bundle();
		String str = apiOptions.name;
		// The options name is optional; when it is null the bundle is returned empty rather than
		// holding a null entry.
		if (str != null) {
			bundle.putString("api", str);
		}
		return bundle;
	}

	@Override
	public final IInterface createServiceInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface queryLocalInterface =
				binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
		// queryLocalInterface returns a local object only when the binder lives in this process;
		// anything else, including null for a remote binder, gets a new proxy around the binder.
		if (!(queryLocalInterface instanceof TelemetryServiceStub)) {
			return new TelemetryServiceStub(binder);
		}
		return (TelemetryServiceStub) queryLocalInterface;
	}

	@Override
	public final Feature[] getRequiredFeatures() {
		return TelemetryFeatures.ALL;
	}

	@Override
	public final String getServiceDescriptor() {
		return "com.google.android.gms.common.internal.service.IClientTelemetryService";
	}

	@Override
	public final String getStartServiceAction() {
		return "com.google.android.gms.common.telemetry.service.START";
	}

	public TelemetryClientImpl(
			Context context,
			Looper looper,
			ConnectionCallbacks connectionCallbacks,
			ApiOptions apiOptions,
			ConnectionListener connectionListener,
			ClientSettings clientSettings) {
		super(context, looper, 270, connectionCallbacks, connectionListener, clientSettings);
		this.apiOptions = apiOptions;
	}

	@Override
	public final int getMinApkVersion() {
		return 203400000;
	}

	@Override
	public final boolean requiresGooglePlayServices() {
		return true;
	}
}
