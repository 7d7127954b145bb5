// Stand-in for the Google Mobile Ads SDK's ad size: the anchored adaptive banner size, in dp.
package j1;

import android.content.Context;

public final class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The full width given, with a height of an eighth of it kept between 50 and 90 dp. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, Math.max(50, Math.min(90, widthDp / 8)));
    }
}
