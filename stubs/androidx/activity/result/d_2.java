// Stand-in for a library type this app never makes an instance of.
package androidx.activity.result;

public final class d_2 {
    private d_2() {
    }

    /** The cast to this type: null passes, anything else throws ClassCastException. */
    public static d_2 u(Object value) {
        return (d_2) value;
    }
}
