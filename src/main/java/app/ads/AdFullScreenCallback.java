/*
 * Reacts to full-screen ad events for two kinds of owner, chosen by kind: 0 means an interstitial
 * AdLoadCallback, and any other value means an AppOpenManager. For kind 0, a failure to show or a
 * dismissal clears the player's interstitialAd, and showing calls the player's showAd. For other
 * kinds, showing sets the shared static AppOpenManager.isShowingAd flag. Dismissal clears the ad,
 * resets the flag and fetches a new ad, and a failure to show does nothing.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import org.renmeno.nonet.Players;
import org.renmeno.nonet.openads.AppOpenManager;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    // 0: owner is an AdLoadCallback; otherwise it is an AppOpenManager
    public final int kind;
    public final Object owner;

    public AdFullScreenCallback(int k, Object o) {
        super(10);
        this.kind = k;
        this.owner = o;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        switch (kind) {
            case 0: {
                // Only kind 0 reacts to a failure; the cast throws ClassCastException if kind and
                // owner do not match.
                AdLoadCallback callback = (AdLoadCallback) owner;
                callback.player.interstitialAd = null;
                Log.d("TAG", "The ad failed to show.");
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                AdLoadCallback callback = (AdLoadCallback) owner;
                callback.player.interstitialAd = null;
                Log.d("TAG", "The ad was dismissed.");
                break;
            }
            default: {
                AppOpenManager am = (AppOpenManager) owner;
                am.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                am.fetchAd();
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                AdLoadCallback callback = (AdLoadCallback) owner;
                Players p = callback.player;
                p.showAd();
                Log.d("TAG", "The ad was shown.");
                break;
            }
            default: {
                // The flag stays true until onAdDismissedFullScreenContent() resets it for this
                // kind.
                AppOpenManager.isShowingAd = true;
            }
        }
    }
}
