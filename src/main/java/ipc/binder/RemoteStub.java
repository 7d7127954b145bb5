/*
 * Abstract Binder base for the receiving side of RemoteInterface, with transaction code 0.
 */
package ipc.binder;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteStub extends Binder implements RemoteInterface, IInterface {

    public static final int transactionCode = 0;

}
