// Stand-in for Play services' client base: what a client overrides, and the service interface it
// is given once connected.
package service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.ClientSettings;
import client.ConnectionListener;
import common.Feature;

public abstract class ApiClientBase {
    public IInterface service;

    public ApiClientBase(Context context, Looper looper, int id, ConnectionCallbacks callbacks,
            ConnectionListener listener, ClientSettings settings) {
    }

    public abstract Bundle buildExtraArgs();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getRequiredFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract int getMinApkVersion();

    public abstract boolean requiresGooglePlayServices();
}
