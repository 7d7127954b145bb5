// Stand-in for the Google Mobile Ads SDK's remote full-screen ad: keeps the callback given to it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class RemoteAdManager {
    public RemoteFullScreenContentCallback callback;

    public void setFullScreenContentCallback(RemoteFullScreenContentCallback callback)
            throws RemoteException {
        this.callback = callback;
    }
}
