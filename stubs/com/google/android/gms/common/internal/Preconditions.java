// Stand-in for Play services' preconditions.
package com.google.android.gms.common.internal;

public final class Preconditions {
    /** Throws NullPointerException for null, else returns the value. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
