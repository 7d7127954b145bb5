// Stand-in for the Google Mobile Ads SDK's remote wrapper of a full-screen content callback.
package q1;

import c.a_2;

public final class s_2 {
    public final a_2 callback;

    public s_2(a_2 callback) {
        this.callback = callback;
    }
}
