// Stand-in for an ads SDK value holder: empty, or around a value.
package com.google.android.gms.internal.ads;

public final class uk {
    public final Object a;

    public uk() {
        this(null);
    }

    public uk(Object a) {
        this.a = a;
    }
}
