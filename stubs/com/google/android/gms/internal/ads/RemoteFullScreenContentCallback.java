// Stand-in for the Google Mobile Ads SDK's remote wrapper of a full-screen content callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RemoteFullScreenContentCallback {
    public final FullScreenContentCallback callback;

    public RemoteFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
