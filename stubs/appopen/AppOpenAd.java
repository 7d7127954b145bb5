// Stand-in for the Google Mobile Ads SDK's app-open ad: loads and shows like the interstitial.
package appopen;

import android.content.Context;

import c.a_2;

import com.google.android.gms.internal.ads.xj;

import interstitial.InterstitialLoader;

import q1.s_2;

import request.AdRequestConfig;

public final class AppOpenAd extends xj {
    public static void load(Context context, String unitId, AdRequestConfig request,
            l1.a_2 callback) {
        InterstitialLoader.deliver(unitId, new AppOpenAd(), callback);
    }

    public void setFullScreenContentCallback(a_2 callback) {
        c.callback = new s_2(callback);
    }
}
