// Stand-in for the Google Mobile Ads SDK's full-screen ad load callback base.
package l1;

import j1.l_2;

public abstract class a_2 {
    /** The loaded ad. */
    public abstract void m(Object ad);

    public abstract void k(l_2 error);
}
