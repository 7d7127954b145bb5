// Stand-in for the Google Mobile Ads SDK's interstitial ad: loading (no network) and showing.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

import request.AdRequestConfig;

public abstract class InterstitialLoader {
    public static void load(Context context, String unitId, AdRequestConfig request,
            AdLoadCallback callback) {
        deliver(unitId, new InterstitialAdImpl(), callback);
    }

    /**
     * Hands ad to callback.onAdLoaded on the main looper, or an error to callback.onAdFailedToLoad
     * when unitId is empty.
     */
    public static void deliver(String unitId, Object ad, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id: empty"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public abstract void show(Activity activity);
}
