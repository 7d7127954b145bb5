/*
 * Client side of a binder call: it wraps an IBinder, sends a parcel synchronously, and returns the
 * reply after rethrowing any exception the remote side wrote into it.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteInterface, IInterface {

    public final IBinder binder;

    public RemoteProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * The data parcel is recycled on every path, so callers must not reuse it; on success the
     * caller owns the returned reply and must recycle it.
     */
    public final Parcel transactForReply(Parcel data, int transactionCode) throws RemoteException {
        Parcel _reply = Parcel.obtain();
        try {
            binder.transact(transactionCode, data, _reply, 0);
            _reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // On failure the reply is recycled here, since it never reaches the caller.
            _reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return _reply;
    }

}
