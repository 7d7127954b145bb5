// Stand-in for the ads SDK's network load error.
package com.google.android.gms.internal.ads;

public final class NetworkLoadError extends Exception {
    public NetworkLoadError(String message) {
        super(message);
    }
}
