package app.ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.xj;

import interstitial.InterstitialLoader;

import j1.l_2;

import org.renmeno.nonet.Players;

import q1.j0_2;
import q1.s_2;

import s1.e0_2;

public final class AdLoadCallback extends l1.a_2 {
    public final Players player;

    public AdLoadCallback(Players players) {
        player = players;
    }

    /**
     * The loaded object is cast to InterstitialLoader and then to xj. Any other type throws
     * ClassCastException.
     */
    @Override
    public final void m(Object o) {
        InterstitialLoader ad = (InterstitialLoader) o;

        // The ad is stored before the callback is attached, so it is kept even if attaching fails.
        player.interstitialAd = (ad);
        Log.i("MyActivity", "onAdLoaded");
        AdFullScreenCallback callback = new AdFullScreenCallback(0, this);
        xj adImpl = (xj) ad;
        // attach the full-screen callback to the loaded ad
        try {
            j0_2 remote = adImpl.c;
            // When remote is null, no full-screen callback is attached, and the ad keeps no
            // callback.
            if (remote != null) {
                remote.V2(new s_2(callback));
            }
        } catch (RemoteException e) {
            e0_2.l("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void k(l_2 loadAdError) {
        Log.i("MyActivity", (String) loadAdError.c);
        // Clearing keeps an earlier ad from staying stored after a failed load.
        player.interstitialAd = (null);
    }
}
