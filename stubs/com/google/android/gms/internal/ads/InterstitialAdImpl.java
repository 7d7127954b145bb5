// Stand-in for the Google Mobile Ads SDK's loaded interstitial: showing calls its full-screen
// callback, nothing is drawn.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import interstitial.InterstitialLoader;

public class InterstitialAdImpl extends InterstitialLoader {
    public final RemoteAdManager adManager = new RemoteAdManager();
    public boolean shown;

    /** The first show is shown, then dismissed on the main looper; any later one fails. */
    @Override
    public void show(Activity activity) {
        FullScreenContentCallback callback =
                adManager.callback == null ? null : adManager.callback.callback;
        boolean again = shown;
        shown = true;
        if (callback == null) {
            return;
        }
        if (again) {
            callback.onAdFailedToShowFullScreenContent();
        } else {
            callback.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        }
    }
}
