// Stand-in for the Google Mobile Ads SDK's AdView: the banner view made from a context.
package j1;

import android.content.Context;

public final class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
