/*
 * Receives the result of an interstitial ad load for one player screen. On success it stores the
 * ad on the player and attaches an AdFullScreenCallback of kind 0, so later show and dismiss
 * events reach the same player. On failure it logs the error message and clears the player's ad.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.google.android.gms.internal.ads.RemoteAdManager;
import com.google.android.gms.internal.ads.RemoteFullScreenContentCallback;

import interstitial.InterstitialLoader;

import org.renmeno.nonet.Players;

import util.AdLogger;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final Players player;

    public AdLoadCallback(Players players) {
        player = players;
    }

    /**
     * The loaded object is cast to InterstitialLoader and then to InterstitialAdImpl. Any other type
     * throws ClassCastException.
     */
    @Override
    public final void onAdLoaded(Object o) {
        InterstitialLoader ad = (InterstitialLoader) o;

        // The ad is stored before the callback is attached, so the player holds it even if the
        // remote call below fails.
        player.interstitialAd = ad;
        Log.i("MyActivity", "onAdLoaded");
        AdFullScreenCallback callback = new AdFullScreenCallback(0, this);
        InterstitialAdImpl adImpl = (InterstitialAdImpl) ad;
        // attach the full-screen callback to the loaded ad
        try {
            RemoteAdManager remote = adImpl.adManager;
            // With no remote manager, no full-screen callback is attached, so dismissing this ad
            // will not clear the player's reference.
            if (remote != null) {
                remote.setFullScreenContentCallback(new RemoteFullScreenContentCallback(callback));
            }
        } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("MyActivity", loadAdError.message);
        player.interstitialAd = null;
    }
}
