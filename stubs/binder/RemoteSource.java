// Stand-in for a Play services binder interface that names its remote object.
package binder;

import android.os.RemoteException;

public interface RemoteSource {
    String getName() throws RemoteException;
}
