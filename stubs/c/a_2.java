// Stand-in for the Google Mobile Ads SDK's full-screen content callback base.
package c;

public abstract class a_2 {
    /** kind tells merged subclasses apart; the base does not use it. */
    public a_2(int kind) {}

    /** The ad failed to show. */
    public abstract void l();

    /** The ad was dismissed. */
    public abstract void j();

    /** The ad was shown. */
    public abstract void n();
}
