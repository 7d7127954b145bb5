// Stand-in for the ads SDK's load error listener.
package com.google.android.gms.internal.ads;

public interface t5 {
    void h(v5 error);
}
