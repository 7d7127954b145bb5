// Stand-in for the Google Mobile Ads SDK's interstitial ad: loading (no network) and showing.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.xj;

import j1.l_2;

import l1.a_2;

import request.AdRequestConfig;

public abstract class InterstitialLoader {
    public static void load(Context context, String unitId, AdRequestConfig request, a_2 callback) {
        deliver(unitId, new xj(), callback);
    }

    /** Hands ad to callback.m on the main looper, or an error to callback.k when unitId is empty. */
    public static void deliver(String unitId, Object ad, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                callback.k(new l_2("Invalid ad unit id: empty"));
            } else {
                callback.m(ad);
            }
        });
    }

    public abstract void show(Activity activity);
}
