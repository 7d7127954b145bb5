// Stand-in for the ads SDK's load error listener.
package com.google.android.gms.internal.ads;

public interface LoadErrorListener {
    void onLoadError(NetworkLoadError error);
}
