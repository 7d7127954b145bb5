// Stand-in for the Google Mobile Ads SDK's remote full-screen ad: keeps the callback given to it.
package q1;

import android.os.RemoteException;

public final class j0_2 {
    public s_2 callback;

    public void V2(s_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
