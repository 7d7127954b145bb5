// Stand-in for the Google Mobile Ads SDK's load error.
package j1;

public final class l_2 {
    /** The error message. */
    public final String c;

    public l_2(String message) {
        c = message;
    }
}
