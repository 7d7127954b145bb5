// Stand-in for the Google Mobile Ads SDK's start-up listener.
package o1;

public interface c_2 {
    /** Start-up is done. */
    void a();
}
