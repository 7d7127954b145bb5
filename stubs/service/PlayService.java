// Stand-in for the Play services app: one local Binder per service descriptor, which checks the
// descriptor of each call and keeps the request it carries.
package service;

import android.os.Binder;
import android.os.Parcel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayService extends Binder {
    private static final Map<String, PlayService> SERVICES = new HashMap<>();
    public final String descriptor;
    public final List<ApiRequest> received = new CopyOnWriteArrayList<>();

    private PlayService(String descriptor) {
        this.descriptor = descriptor;
    }

    public static synchronized PlayService bind(String descriptor) {
        return SERVICES.computeIfAbsent(descriptor, PlayService::new);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(descriptor);
        received.add(ApiRequest.CREATOR.createFromParcel(data));
        return true;
    }
}
