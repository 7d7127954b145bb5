// Stand-in for the Google Mobile Ads SDK's app-open ad: loads and shows like the interstitial.
package appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.google.android.gms.internal.ads.RemoteFullScreenContentCallback;

import interstitial.InterstitialLoader;

import request.AdRequestConfig;

public final class AppOpenAd extends InterstitialAdImpl {
    public static void load(Context context, String unitId, AdRequestConfig request,
            AdLoadCallback callback) {
        // context and request are ignored here, unlike the ads SDK, whose load sends the request
        // to fetch an ad.
        InterstitialLoader.deliver(unitId, new AppOpenAd(), callback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        adManager.callback = new RemoteFullScreenContentCallback(callback);
    }
}
