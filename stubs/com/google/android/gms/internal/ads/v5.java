// Stand-in for the ads SDK's network load error.
package com.google.android.gms.internal.ads;

public final class v5 extends Exception {
    public v5(String message) {
        super(message);
    }
}
