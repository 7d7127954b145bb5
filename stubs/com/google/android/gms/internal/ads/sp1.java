// Stand-in for the Kotlin runtime's intrinsics: null checks and equality.
package com.google.android.gms.internal.ads;

public final class sp1 {

    /** Checks a value that the code expects not to be null. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Checks a parameter that must not be null. */
    public static void e(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
    }

    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
