// Stand-in for Play services' preconditions.
package com.google.android.gms.internal.ads;

public final class ty0 {
    /** Throws NullPointerException for null, else returns the value. */
    public static <T> T h(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
